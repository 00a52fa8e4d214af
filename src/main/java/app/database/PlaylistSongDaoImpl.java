/*
 * Keeps the song-to-playlist links in Room: an insertion adapter and a shared delete statement are
 * built once in the constructor, while deleteNotInList compiles its SQL on each call because its
 * placeholder count depends on the list. Writes run inside transactions that roll back when a step
 * throws. Reads bind the key, walk a cursor into PlaylistSong objects and close it. getByPlaylist
 * and observeByPlaylist sort by the order column, and observeByPlaylist re-runs its query whenever
 * the PlaylistSong table changes.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class PlaylistSongDaoImpl implements PlaylistSongDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PlaylistSong> insertionAdapter;
    public final SharedSQLiteStatement deleteAdapter;


    public PlaylistSongDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE makes a conflicting row get replaced instead of aborting; the int
        // order is widened to long for bindLong.
        this.insertionAdapter = new EntityInsertionAdapter<PlaylistSong>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `PlaylistSong` (`song_id`,`playlist_name`,`order`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, PlaylistSong entity) {
                if (entity.songId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.songId);
                }

                if (entity.playlistName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.playlistName);
                }

                statement.bindLong(3, (long)entity.order);
            }
        };
        new AtomicBoolean(false);
        // Shared statement behind deleteByPlaylistAndSong; parameter 1 is the playlist name and
        // parameter 2 the song id.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM PlaylistSong where playlist_name=? and song_id=?";
            }
        };
    }

    /**
     * All rows go in under one transaction, so either the whole list is stored or, if any row
     * throws, none of it is.
     */
    public void insertAll(List<PlaylistSong> playlistSongs) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        try {
            // One shared statement is rebound for every row and released afterwards; an empty
            // list runs no insert at all.
            this.insertionAdapter.insert(playlistSongs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Removes one link; the statement is returned to the SharedSQLiteStatement in finally after
     * the transaction ends, so the next call can reuse it.
     */
    public void deleteByPlaylistAndSong(String playlistName, String songId) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        stmt.bindString(1, playlistName);
        stmt.bindString(2, songId);
        this.database.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(stmt);
        }
    }

    /**
     * Deletes the playlist's links whose song id is not among songIds, keeping only the listed
     * songs in that playlist.
     */
    public void deleteNotInList(String playlistName, List<String> songIds) {
        this.database.assertNotMainThread();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DELETE FROM PlaylistSong where playlist_name=");
        stringBuilder.append("?");
        stringBuilder.append(" and song_id not in (");
        // One placeholder per id, joined by commas: three ids give "not in (?,?,?)" and an empty
        // list gives "not in ()".
        int argumentCount = songIds.size();
        for(int i = 0; i < argumentCount; ++i) {
            stringBuilder.append("?");
            if (i < argumentCount - 1)
                stringBuilder.append(",");
        }
        stringBuilder.append(")");
        String sql = stringBuilder.toString();
        // Compiled fresh from this call's SQL because the text varies with the list length, unlike
        // the shared statements built in the constructor.
        SupportSQLiteStatement stmt = this.database.compileStatement(sql);
        if (playlistName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, playlistName);
        }

        // Ids are bound from position 2 in list order, after the playlist name at 1, so three ids
        // land at 2, 3 and 4; a null id is bound as SQL NULL.
        int index = 2;
        for (String songId : songIds) {
            if (songId == null) {
                stmt.bindNull(index);
            } else {
                stmt.bindString(index, songId);
            }
            ++index;
        }

        this.database.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Lists every playlist link of one song in whatever order SQLite returns; a null song id
     * matches no row and gives an empty list.
     */
    public List<PlaylistSong> getBySongId(String songId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PlaylistSong where song_id=?", 1);
        if (songId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, songId);
        }

        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            int columnSongId = CursorUtil.getColumnIndexOrThrow(cursor, "song_id");
            int columnPlaylistName = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
            int columnOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            ArrayList<PlaylistSong> list = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                String songId1 = cursor.getString(columnSongId);
                String playlistName = cursor.getString(columnPlaylistName);
                int order = cursor.getInt(columnOrder);
                PlaylistSong playlistSong = new PlaylistSong(songId1, playlistName, order);
                list.add(playlistSong);
            }

            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public List<PlaylistSong> getByPlaylist(String playlistName) {
        // Sorted by the order column so callers get the playlist's songs by position; `order` is
        // back-quoted because it is an SQL keyword.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PlaylistSong where playlist_name=? order by `order`", 1);
        query.bindString(1, playlistName);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            int columnSongId = CursorUtil.getColumnIndexOrThrow(cursor, "song_id");
            int columnPlaylistName = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
            int columnOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            ArrayList<PlaylistSong> list = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                String songId = cursor.getString(columnSongId);
                String songPlaylistName = cursor.getString(columnPlaylistName);
                int order = cursor.getInt(columnOrder);
                PlaylistSong playlistSong = new PlaylistSong(songId, songPlaylistName, order);
                list.add(playlistSong);
            }

            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The query is bound once and kept for the life of the LiveData: Room re-runs the callable off
     * the main thread each time its invalidation tracker reports a change to PlaylistSong, which
     * is why no main-thread assertion is made here.
     */
    public LiveData<List<PlaylistSong>> observeByPlaylist(String playlistName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PlaylistSong where playlist_name=? order by `order`", 1);
        if (playlistName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, playlistName);
        }

        return this.database.getInvalidationTracker().createLiveData(new String[]{"PlaylistSong"}, false, new Callable<List<PlaylistSong>>() {
            public List<PlaylistSong> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);

                Object result;
                try {
                    int columnSongId = CursorUtil.getColumnIndexOrThrow(cursor, "song_id");
                    int columnPlaylistName = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int columnOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    ArrayList list = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String songId = cursor.getString(columnSongId);
                        String playlistName = cursor.getString(columnPlaylistName);
                        int order = cursor.getInt(columnOrder);
                        PlaylistSong playlistSong = new PlaylistSong(songId, playlistName, order);
                        list.add(playlistSong);
                    }

                    result = list;
                } finally {
                    // Only the cursor is closed per run; the query must outlive this call because
                    // the next invalidation reuses it.
                    cursor.close();
                }

                return (List)result;
            }

            // The query is released only when the garbage collector finalizes this callable.
            public void finalize() {
                query.release();
            }
        });
    }
}
