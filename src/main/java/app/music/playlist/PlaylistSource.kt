/*
 * Serves playlists and their songs by combining a fixed set from PlaylistCatalog with playlists
 * stored through PlaylistDao. Each lookup reloads the stored playlists into PlaylistIndex, which
 * keys every playlist by its name, and song lists are resolved against AllSongsMusicSource by song
 * id. Three names are reserved and are answered from the song source, the favorites table and the
 * recently played table instead of from playlist rows.
 */
package app.music.playlist

import android.util.Log
import app.database.FavSongDao
import app.database.Playlist
import app.database.PlaylistDao
import app.database.PlaylistSongDao
import app.database.RecentlyPlayedSongDao
import app.music.song.AllSongsMusicSource
import app.music.song.SongInfo
import java.util.Date

class PlaylistSource(
    private val allSongsMusicSource: AllSongsMusicSource,
    @JvmField val favSongDao: FavSongDao,
    @JvmField val recentlyPlayedDao: RecentlyPlayedSongDao,
    private val playlistDao: PlaylistDao,
    @JvmField val playlistSongsDao: PlaylistSongDao,
) {

    @JvmField val playlistStore = PlaylistStore(playlistDao)
    private val playlistLookup = PlaylistSongsLookup(playlistSongsDao, allSongsMusicSource)

    init {
        // loaded once at startup, the index itself starts empty
        playlistStore.loadPlaylists()
    }

    /**
     * Declared after the init block, so it is not yet set while init runs, and init must not use
     * it.
     */
    private val playlistIndex = PlaylistIndex(mutableListOf())


    fun getPlaylistById(playlistId: String): PlaylistInfo {
        // Built-in playlists are matched by name first and return without a database read.
        for (playlist in PlaylistCatalog.defaultPlaylists) {
            if (playlist.name.equals(playlistId))
                return playlist
        }

        playlistIndex.replacePlaylists(playlistStore.loadPlaylists())
        // Unknown ids throw instead of returning null.
        return playlistIndex.playlistsById[playlistId]
            ?: throw RuntimeException("Playlist should never be NULL. DEV_TEST, $playlistId")
    }

    fun getPlaylists(): List<PlaylistInfo> {
        playlistIndex.replacePlaylists(playlistStore.loadPlaylists())
        // Built-in playlists come first, then stored ones in DAO order.
        return buildList {
            addAll(PlaylistCatalog.defaultPlaylists)
            addAll(playlistIndex.playlists)
        }
    }

    fun getPlaylistSongs(playlistId: String): List<SongInfo> {
        return when(playlistId) {
            "Recently Added" -> allSongsMusicSource.getAllMusic().sortedWith(SongIdDescComparator())
            "Favorites" -> favSongDao.getAll().map{ allSongsMusicSource.getSongManager().getSongById(it.songId)}
            "Recently Played" -> recentlyPlayedDao.getAll().map{ allSongsMusicSource.getSongManager().getSongById(it.songId)}
            else -> {
                // Rows whose song lookup throws are dropped, so the result can be shorter than the
                // playlist's rows; the reserved branches above do not catch such failures.
                playlistLookup.playlistSongsDao
                .getByPlaylist(playlistId)
                .also { Log.d("PlaylistSource", "returned getSongsByPlaylistId: ${it.size}") }
                //TODO only finds existing songs, delete inexisting ones
                .mapNotNull {
                    try {
                        playlistLookup.allSongsMusicSource.getSongManager().getSongById(it.songId)
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        }
    }


    class SongIdDescComparator: Comparator<SongInfo> {
        override fun compare(o1: SongInfo, o2: SongInfo): Int {
            // Negating both dates gives newest first: dates 200 and 100 compare as -200 and -100,
            // so 200 sorts ahead.
            return compareValues(-o1.dateAdded.toLong(), -o2.dateAdded.toLong())
        }
    }

    inner class PlaylistStore(@JvmField val playlistDao: PlaylistDao) {
        /**
         * Builds a fresh list from every DAO row on each call, keeping only the name.
         */
        fun loadPlaylists(): List<PlaylistInfo> {
            //fixme ne hiszek el hogy ezt mindig ujra kell csinalni, sok hiba lehet meg a mukodesben
            return playlistDao.getAll().map { PlaylistInfo(it.name) }.also {
                Log.d("PlaylistSource", "playlists ${it.size}")
            }
        }

        fun createPlaylist(name: String): PlaylistInfo {
            playlistDao.insert(
                Playlist(
                    name,
                    Date(),
                    Date()
                )
            )
            // The index is not updated here; the new playlist appears after the next
            // replacePlaylists call.
            return PlaylistInfo(name)
        }

    }

    class PlaylistSongsLookup(
        val playlistSongsDao: PlaylistSongDao,
        val allSongsMusicSource: AllSongsMusicSource,
    )

    inner class PlaylistIndex(
        val playlists: MutableList<PlaylistInfo>,
    ) {

        val playlistsById = mutableMapOf<String, PlaylistInfo>()
        /**
         * playlistsById is declared above, so it exists when this rebuild runs; an empty list
         * still indexes the built-in playlists.
         */
        init {
            rebuildIndex()
        }
        private fun rebuildIndex() {
            // Starts empty, so a playlist that is gone from the list is gone by id too.
            playlistsById.clear()
            for (playlist in playlists) {
                val playlistId = playlist.name
                if(playlistId == null) {
                    Log.d("PlaylistSource", "playlist id empty? $playlist")
                    throw RuntimeException("playlist id  is NULL!! Should not happen ")
                }
                playlistsById[playlistId] = playlist
            }
            // Built-in playlists are added last, so one overwrites a stored playlist with the same
            // name.
            for (playlist in PlaylistCatalog.defaultPlaylists) {
                playlistsById[playlist.name!!] = playlist
            }
        }

        fun replacePlaylists(list: List<PlaylistInfo>) {
            // Clearing, refilling and rebuilding run under the list's lock, so two concurrent
            // replacements cannot interleave their steps.
            synchronized(playlists) {
                playlists.clear()
                playlists.addAll(list)
                rebuildIndex()
            }
        }

    }

}
