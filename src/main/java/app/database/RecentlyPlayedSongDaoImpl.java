/*
 * Keeps a history of song plays in Room: insert adds one timestamped row, deleteBySongId clears a
 * song's rows, and both readers collapse the rows to each song's latest play, newest first. Dates
 * become long timestamps through one DateConverter on write and turn back into Dates on read.
 * Writes run in transactions that roll back if the statement throws. getAll reads once on a
 * background thread, while observeAll re-runs the same grouped query whenever the
 * RecentlyPlayedSong table changes.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class RecentlyPlayedSongDaoImpl implements RecentlyPlayedSongDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RecentlyPlayedSong> insertionAdapter;
    public final SharedSQLiteStatement deleteAdapter;
    /**
     * Shared by the insert binder and both readers, so timestamps written and read back go through
     * the same conversion pair.
     */
    public final DateConverter converter;

    public RecentlyPlayedSongDaoImpl(RoomDatabase database) {
        this.converter = new DateConverter();
        this.database = database;
        // INSERT OR ABORT makes a constraint conflict fail the statement and throw instead of
        // replacing the existing row, unlike the REPLACE inserts of the other tables.
        this.insertionAdapter = new EntityInsertionAdapter<RecentlyPlayedSong>(database) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `RecentlyPlayedSong` (`song_id`,`date`) VALUES (?,?)";
            }

            public void bind(SupportSQLiteStatement statement, RecentlyPlayedSong entity) {
                if (entity.songId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.songId);
                }

                Long timestamp = RecentlyPlayedSongDaoImpl.this.converter.toTimestamp(entity.date);
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, timestamp);
                }

            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM RecentlyPlayedSong where song_id=?";
            }
        };
    }

    /**
     * Removes every play row of the given song; a null id binds SQL NULL and matches nothing.
     */
    public void deleteBySongId(String songId) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        if (songId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, songId);
        }

        this.database.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(stmt);
        }

    }

    public LiveData<List<RecentlyPlayedSong>> observeAll() {
        // max(date) per song_id keeps only each song's latest play, newest first: plays of A at
        // 100 and 300 and of B at 200 give A at 300, then B at 200. The alias date lets the reader
        // find the column under that name.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT song_id, max(date) as date FROM RecentlyPlayedSong GROUP BY song_id order by date desc", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"RecentlyPlayedSong"}, false, new Callable<List<RecentlyPlayedSong>>() {
            public List<RecentlyPlayedSong> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);

                Object result;
                try {
                    int columnSongId = CursorUtil.getColumnIndexOrThrow(cursor, "song_id");
                    int columnDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    ArrayList list = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String songId = cursor.getString(columnSongId);
                        Long timestamp = cursor.isNull(columnDate) ? null : cursor.getLong(columnDate);
                        Date date = converter.toDate(timestamp);
                        RecentlyPlayedSong song = new RecentlyPlayedSong(songId, date);
                        list.add(song);
                    }

                    result = list;
                } finally {
                    cursor.close();
                }

                return (List)result;
            }

            // Released on finalization only, since each invalidation re-runs this same query
            // object.
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * On an ABORT conflict the insert throws, setTransactionSuccessful is skipped and
     * endTransaction rolls back before the exception reaches the caller.
     */
    public void insert(RecentlyPlayedSong song) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(song);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Same grouping as observeAll, read once: one entry per song with its latest play date, newest
     * first, or an empty list when no play is stored.
     */
    public List<RecentlyPlayedSong> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT song_id, max(date) as date FROM RecentlyPlayedSong GROUP BY song_id order by date desc", 0);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            int columnSongId = CursorUtil.getColumnIndexOrThrow(cursor, "song_id");
            int columnDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            ArrayList<RecentlyPlayedSong> list = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                String songId = cursor.getString(columnSongId);
                // isNull guard so a NULL date reaches the converter as null instead of as a
                // primitive long.
                Long timestamp = cursor.isNull(columnDate) ? null : cursor.getLong(columnDate);
                Date date = converter.toDate(timestamp);
                RecentlyPlayedSong song = new RecentlyPlayedSong(songId, date);
                list.add(song);
            }

            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
