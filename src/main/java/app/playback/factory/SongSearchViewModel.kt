/*
 * Holds the song list shown by a search screen and narrows it to songs whose name, artist name or
 * address contains the search text, ignoring case. The full list is published on creation, and
 * each filterSongs call republishes a list built fresh from the music source.
 */
package app.playback.factory

import app.music.song.AllSongsMusicSource
import app.music.song.SongInfo
import app.playback.source.PlayerFramework
import app.queue.ui.PlaybackController
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import java.util.Locale

class SongSearchViewModel(
    playerFramework: PlayerFramework,
    private val allSongsMusicSource: AllSongsMusicSource,
    private val searchFilter: PlaybackController?
) : ViewModel() {

    val songs = MediatorLiveData<List<SongInfo>>()

    init {
        songs.postValue(allSongsMusicSource.getAllMusic())
    }

    fun filterSongs(filterTerms: String) {
        val allSongs = allSongsMusicSource.getAllMusic()
        // An empty library leaves the last posted list unchanged.
        if (allSongs.isNotEmpty()) {
            songs.postValue(
                allSongs.run {
                    if (filterTerms.isBlank()) {
                        this.toMutableList()
                    } else {
                        // Matching is a case-insensitive substring test on each field: "bea"
                        // matches a song named "Beatles Mix".
                        this.filter { mutableInfo ->
                            listOf(
                                mutableInfo.name,
                                mutableInfo.artistName,
                                mutableInfo.address
                            ).map {
                                it.lowercase(Locale.ROOT)
                            }.any {
                                it.contains(filterTerms.lowercase(Locale.ROOT))
                            }
                        }
                    }
                }
            )
        }
    }
}
