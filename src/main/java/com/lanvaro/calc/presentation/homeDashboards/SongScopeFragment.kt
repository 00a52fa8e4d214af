package com.lanvaro.calc.presentation.homeDashboards

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** The lists and the artist of one song, opened with the song's id. */
class SongScopeFragment : DialogFragment() {
    companion object {
        private const val SONG_ID = "SONG_ID"

        @JvmStatic
        fun createArguments(songId: String): Bundle = Bundle().apply { putString(SONG_ID, songId) }
    }
}
