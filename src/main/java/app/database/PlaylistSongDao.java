/*
 * Operations on the rows that link songs to playlists: bulk insert, pruning, lookups by song or by
 * playlist, an observable per-playlist list, and single-link deletion.
 */
package app.database;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface PlaylistSongDao {

    void insertAll(List<PlaylistSong> playlistSongs);

    void deleteNotInList(String playlistName, List<String> songIds);

    List<PlaylistSong> getBySongId(String songId);

    List<PlaylistSong> getByPlaylist(String playlistName);

    LiveData<List<PlaylistSong>> observeByPlaylist(String playlistName);

    void deleteByPlaylistAndSong(String playlistName, String songId);
}
