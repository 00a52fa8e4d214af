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
public final class RecentlyPlayedSongDaoImpl implements RecentlyPlayedSongDao {
    public final o.t.i database;
    public final o.t.c<RecentlyPlayedSong> insertionAdapter;
    public final o.t.n_2 deleteAdapter;
    public final DateConverter converter;

    public RecentlyPlayedSongDaoImpl(o.t.i database) {
        this.converter = new DateConverter();
        this.database = database;
        this.insertionAdapter = new o.t.c<RecentlyPlayedSong>(database) {
            public String b() {
                // OR ABORT: a constraint conflict fails this insert instead of replacing. Repeat
                // plays of a song are collapsed only when read, through GROUP BY.
                return "INSERT OR ABORT INTO `RecentlyPlayedSong` (`song_id`,`date`) VALUES (?,?)";
            }

            public void d(SupportSQLiteStatement statement, RecentlyPlayedSong entity) {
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
        this.deleteAdapter = new o.t.n_2(database) {
            public String b() {
                return "DELETE FROM RecentlyPlayedSong where song_id=?";
            }
        };
    }

    public void deleteBySongId(String songId) {
        this.database.b();
        SupportSQLiteStatement stmt = this.deleteAdapter.a();
        // A null id binds NULL. song_id = NULL matches no row in SQL, so nothing is deleted.
        if (songId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, songId);
        }

        this.database.c();

        try {
            stmt.executeUpdateDelete();
            this.database.i();
        } finally {
            this.database.e();
            this.deleteAdapter.c(stmt);
        }

    }

    public LiveData<List<RecentlyPlayedSong>> observeAll() {
        // This keeps one row per song with its latest date. Example: song a played at 100 and 300
        // and song b at 200 gives a(300), then b(200). The max is aliased to date so the column
        // lookup below finds it.
        o.t.k query = o.t.k.c("SELECT song_id, max(date) as date FROM RecentlyPlayedSong GROUP BY song_id order by date desc", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"RecentlyPlayedSong"}, false, new Callable<List<RecentlyPlayedSong>>() {
            public List<RecentlyPlayedSong> call() {
                Cursor cursor = o.t.q.b_2.a(database, query, false, null);

                Object result;
                try {
                    int columnSongId = CursorUtil.getColumnIndexOrThrow(cursor, "song_id");
                    int columnDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    ArrayList list = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String songId = cursor.getString(columnSongId);
                        Long timestamp = cursor.isNull(columnDate) ? null : cursor.getLong(columnDate);
                        // RecentlyPlayedSong rejects a null date, so a null result from toDate
                        // makes the constructor throw.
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

            // The query is released here, not after each run, because call may run again.
            public void finalize() {
                query.h();
            }
        });
    }

    public void insert(RecentlyPlayedSong song) {
        this.database.b();
        this.database.c();

        try {
            this.insertionAdapter.e(song);
            this.database.i();
        } finally {
            this.database.e();
        }

    }

    public List<RecentlyPlayedSong> getAll() {
        // This is the same query as observeAll, and the two must stay in step so both give
        // identical results.
        o.t.k query = o.t.k.c("SELECT song_id, max(date) as date FROM RecentlyPlayedSong GROUP BY song_id order by date desc", 0);
        this.database.b();
        Cursor cursor = o.t.q.b_2.a(this.database, query, false, null);

        try {
            int columnSongId = CursorUtil.getColumnIndexOrThrow(cursor, "song_id");
            int columnDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            ArrayList<RecentlyPlayedSong> list = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                String songId = cursor.getString(columnSongId);
                Long timestamp = cursor.isNull(columnDate) ? null : cursor.getLong(columnDate);
                Date date = converter.toDate(timestamp);
                RecentlyPlayedSong song = new RecentlyPlayedSong(songId, date);
                list.add(song);
            }

            return list;
        } finally {
            cursor.close();
            query.h();
        }
    }
}
