package app.playback.factory

import app.music.song.AllSongsMusicSource
import app.music.song.SongInfo
import app.playback.source.PlayerFramework
import app.queue.ui.PlaybackController
import java.util.Locale
import o.n.c0
import o.n.r_2

class SongSearchViewModel(
    playerFramework: PlayerFramework,
    private val allSongsMusicSource: AllSongsMusicSource,
    private val searchFilter: PlaybackController?
) : c0() {

    val songs = r_2<List<SongInfo>>()

    init {
        // The list starts out unfiltered.
        songs.i(allSongsMusicSource.getAllMusic())
    }

    fun filterSongs(filterTerms: String) {
        val allSongs = allSongsMusicSource.getAllMusic()
        // If the source is empty, songs keeps its previous value.
        if (allSongs.isNotEmpty()) {
            songs.i(
                allSongs.run {
                    // A blank term, whether empty or whitespace only, restores the full list.
                    if (filterTerms.isBlank()) {
                        this.toMutableList()
                    } else {
                        this.filter { mutableInfo ->
                            listOf(
                                mutableInfo.name,
                                mutableInfo.artistName,
                                mutableInfo.address
                            ).map {
                                // Matching ignores case using Locale.ROOT, so results do not
                                // depend on the device locale; "beat" matches "Beatles" in name,
                                // artist name or address.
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
