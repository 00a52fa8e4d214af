/*
 * Implements FavSongDao on a RoomDatabase. Each write first checks it is not on the main thread,
 * then runs in a transaction that is marked successful only after its statement returns, so
 * endTransaction rolls back a failed statement. Reads bind a pooled RoomSQLiteQuery, walk the
 * cursor and build a FavSong per row, with the shared DateConverter turning stored milliseconds
 * back into dates. observeAll wraps the same query as getAll in LiveData, which the invalidation
 * tracker reruns when FavSong changes.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class FavSongDaoImpl implements FavSongDao {
    /**
     * The database that every method uses for the thread check, transactions and queries.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<FavSong> __insertionAdapterOfFavSong;

    /**
     * Shared by both adapters and both readers, so dates are always stored and read as
     * milliseconds.
     */
    public final DateConverter __dateConverter = new DateConverter();

    public final EntityDeletionOrUpdateAdapter<FavSong> __deletionAdapterOfFavSong;

    /**
     * A single compiled DELETE that is reused across calls through acquire() and release().
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteBySongId;

    public FavSongDaoImpl(RoomDatabase database) {
        __db = database;
        __insertionAdapterOfFavSong = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a second insert of an existing (song_id, date) pair fail with a
                // constraint error instead of replacing the row.
                return "INSERT OR ABORT INTO `FavSong` (`song_id`,`date`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                FavSong value = (FavSong) item;
                // Parameters are 1-based: 1 is song_id and 2 is date, in the column order of the
                // INSERT.
                String songId = value.songId;
                if (songId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, songId);
                }
                // The date is stored as Date.getTime() milliseconds.
                Long _tmp = __dateConverter.toTimestamp(value.date);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    long longValue = _tmp;
                    stmt.bindLong(2, longValue);
                }
            }
        };
        __deletionAdapterOfFavSong = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // The row is matched on both key columns, so a FavSong with the right id but
                // another date deletes nothing.
                return "DELETE FROM `FavSong` WHERE `song_id` = ? AND `date` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                FavSong value = (FavSong) item;
                String songId = value.songId;
                if (songId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, songId);
                }
                Long _tmp = __dateConverter.toTimestamp(value.date);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    long longValue = _tmp;
                    stmt.bindLong(2, longValue);
                }
            }
        };
        __preparedStmtOfDeleteBySongId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Unlike delete(FavSong), this removes every row for the song, whatever its date.
                return "DELETE FROM FavSong where song_id=?";
            }
        };
    }

    @Override
    public void insert(FavSong favSongs) {
        // The check comes before beginTransaction, so a main-thread call fails without opening a
        // transaction.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavSong.insert(favSongs);
            // Only this mark lets endTransaction commit. If insert throws, it is never reached and
            // the insert is rolled back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(FavSong favSong) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, which is discarded here.
            __deletionAdapterOfFavSong.handle(favSong);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBySongId(String songId) {
        __db.assertNotMainThread();
        // The statement is bound before beginTransaction(). It is handed back through
        // release(_stmt) in finally, even when the delete throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySongId.acquire();
        if (songId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, songId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBySongId.release(_stmt);
        }
    }

    @Override
    public int countBySongId(String songId) {
        // The query is taken from Room's pool with room for one argument and is released in
        // finally.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) as count from FavSong where song_id=?", 1);
        if (songId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, songId);
        }
        __db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // count(*) always yields one row, so the 0 fallback applies only if the cursor is
            // empty. For example, a song stored with two dates gives 2.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FavSong> getAll() {
        // Grouping keeps one row per song with its latest date, newest first. For example, rows
        // (a,100), (a,300) and (b,200) become (a,300) then (b,200).
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT song_id, max(date) as date FROM FavSong GROUP BY song_id order by date desc", 0);
        __db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        ArrayList<FavSong> _result;
        try {
            int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // The list is sized to the cursor's row count, so adding rows never grows it.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                // getLong would read NULL as 0, so isNull is checked first and the converter
                // receives null instead.
                Long _tmp = _cursor.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDate));
                Date _tmpDate = __dateConverter.toDate(_tmp);
                // The FavSong constructor throws if either value is null, which ends the read.
                _result.add(new FavSong(_tmpSongId, _tmpDate));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public LiveData<List<FavSong>> observeAll() {
        // The query is acquired once, outside call(), and each rerun of call() reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT song_id, max(date) as date FROM FavSong GROUP BY song_id order by date desc", 0);
        // The table list tells the tracker to rerun call() when FavSong changes. false means the
        // query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"FavSong"}, false, new Callable() {
            @Override
            public Object call() {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                ArrayList<FavSong> _result;
                try {
                    int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
                        Long _tmp = _cursor.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDate));
                        Date _tmpDate = __dateConverter.toDate(_tmp);
                        _result.add(new FavSong(_tmpSongId, _tmpDate));
                    }
                } finally {
                    // The statement is kept for later runs of call(), so its release() runs only in
                    // finalize, not here.
                    _cursor.close();
                }
                return _result;
            }

            // finalize runs when the callable is garbage-collected, and only then is the pooled
            // query returned.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
