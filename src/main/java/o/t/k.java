package o.t;

import androidx.room.RoomSQLiteQuery;

/**
 * The shrunk name of androidx.room.RoomSQLiteQuery, which has no public constructor to extend: it
 * holds the pooled query and hands on c acquire, e bindNull, f bindLong, g bindString, h release.
 */
public final class k {
    public final RoomSQLiteQuery query;

    private k(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static k c(String sql, int argumentCount) {
        return new k(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void e(int index) {
        query.bindNull(index);
    }

    public void f(int index, long value) {
        query.bindLong(index, value);
    }

    public void g(int index, String value) {
        query.bindString(index, value);
    }

    public void h() {
        query.release();
    }
}
