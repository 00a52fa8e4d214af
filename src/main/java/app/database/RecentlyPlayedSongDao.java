/*
 * Records plays, deletes them per song, and reads each song's latest play, once or as observable
 * data.
 */
package app.database;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface RecentlyPlayedSongDao {

    void insert(RecentlyPlayedSong song);

    void deleteBySongId(String songId);

    LiveData<List<RecentlyPlayedSong>> observeAll();

    List<RecentlyPlayedSong> getAll();

}
