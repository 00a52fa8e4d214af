package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
public final class FavSongDaoImpl implements FavSongDao {
    public final o.t.i __db;

    public final o.t.c<FavSong> __insertionAdapterOfFavSong;

    public final DateConverter __dateConverter = new DateConverter();

    public final o.t.b_2<FavSong> __deletionAdapterOfFavSong;

    public final o.t.n_2 __preparedStmtOfDeleteBySongId;

    public FavSongDaoImpl(o.t.i database) {
        __db = database;
        __insertionAdapterOfFavSong = new o.t.c(database) {
            @Override
            public String b() {
                // OR ABORT makes a duplicate (song_id, date) fail instead of replacing the
                // existing row.
                return "INSERT OR ABORT INTO `FavSong` (`song_id`,`date`) VALUES (?,?)";
            }

            @Override
            public void d(SupportSQLiteStatement stmt, Object item) {
                FavSong value = (FavSong) item;
                String songId = value.songId;
                if (songId == null) {
                    // Never taken for a FavSong, whose constructor rejects a null songId.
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
        __deletionAdapterOfFavSong = new o.t.b_2(database) {
            @Override
            public String b() {
                // Removes only the row with this exact song and date; deleteBySongId removes every
                // row of the song.
                return "DELETE FROM `FavSong` WHERE `song_id` = ? AND `date` = ?";
            }

            @Override
            public void d(SupportSQLiteStatement stmt, Object item) {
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
        __preparedStmtOfDeleteBySongId = new o.t.n_2(database) {
            @Override
            public String b() {
                return "DELETE FROM FavSong where song_id=?";
            }
        };
    }

    @Override
    public void insert(FavSong favSongs) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfFavSong.e(favSongs);
            __db.i();
        } finally {
            __db.e();
        }
    }

    @Override
    public void delete(FavSong favSong) {
        __db.b();
        __db.c();
        try {
            __deletionAdapterOfFavSong.e(favSong);
            __db.i();
        } finally {
            __db.e();
        }
    }

    @Override
    public void deleteBySongId(String songId) {
        __db.b();
        // The statement is bound before __db.c(). It is handed back through c(_stmt) in finally,
        // even when the delete throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySongId.a();
        if (songId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, songId);
        }
        __db.c();
        try {
            _stmt.executeUpdateDelete();
            __db.i();
        } finally {
            __db.e();
            __preparedStmtOfDeleteBySongId.c(_stmt);
        }
    }

    @Override
    public int countBySongId(String songId) {
        o.t.k _statement = o.t.k.c("SELECT count(*) as count from FavSong where song_id=?", 1);
        if (songId == null) {
            _statement.e(1);
        } else {
            _statement.g(1, songId);
        }
        __db.b();
        Cursor _cursor = o.t.q.b_2.a(__db, _statement, false, null);
        try {
            // The fallback is 0 when the cursor has no first row.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.h();
        }
    }

    @Override
    public List<FavSong> getAll() {
        // Grouping yields one entry per song, carrying its latest date, newest first. For example,
        // rows (a,1), (a,5), (b,3) give [(a,5), (b,3)].
        o.t.k _statement = o.t.k.c("SELECT song_id, max(date) as date FROM FavSong GROUP BY song_id order by date desc", 0);
        __db.b();
        Cursor _cursor = o.t.q.b_2.a(__db, _statement, false, null);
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
            _cursor.close();
            _statement.h();
        }
        return _result;
    }

    @Override
    public LiveData<List<FavSong>> observeAll() {
        final o.t.k _statement = o.t.k.c("SELECT song_id, max(date) as date FROM FavSong GROUP BY song_id order by date desc", 0);
        // FavSong is the only table the query reads.
        return __db.getInvalidationTracker().createLiveData(new String[]{"FavSong"}, false, new Callable() {
            @Override
            public Object call() {
                Cursor _cursor = o.t.q.b_2.a(__db, _statement, false, null);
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
                    // The statement is kept for later runs of call(), so its h() runs only in
                    // finalize, not here.
                    _cursor.close();
                }
                return _result;
            }

            @Override
            public void finalize() {
                _statement.h();
            }
        });
    }
}
