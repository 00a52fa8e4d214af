/*
 * Declares counting, listing, observing, inserting and deleting of FavSong rows, either by whole
 * row or by song id.
 */
package app.database;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface FavSongDao {
    int countBySongId(String songId);

    LiveData<List<FavSong>> observeAll();

    List<FavSong> getAll();

    void deleteBySongId(String songId);

    void insert(FavSong favSongs);

    void delete(FavSong favSong);
}
