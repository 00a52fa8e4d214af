package o.t.q;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/** The shrunk name of androidx.room.util.DBUtil, whose query the first commit calls as a. */
public final class b_2 {
    private b_2() {
    }

    public static Cursor a(RoomDatabase database, o.t.k query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }
}
