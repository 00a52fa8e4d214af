package com.lanvaro.calc.presentation.playlist.playlistSongsDisplay;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.music.playlist.PlaylistInfo;

/** One playlist's songs; the playlist's name comes under getIdArgumentKey(). */
public final class PlaylistSongsDisplayActivityFragment extends Fragment {
    public static String getIdArgumentKey() {
        return "PLAYLIST_ID";
    }

    public static Bundle createArguments(PlaylistInfo playlistInfo) {
        Bundle arguments = new Bundle();
        arguments.putString(getIdArgumentKey(), playlistInfo.name);
        return arguments;
    }
}
