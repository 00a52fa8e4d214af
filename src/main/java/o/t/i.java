package o.t;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The shrunk name of androidx.room.RoomDatabase, with the members that the first commit calls
 * under their shrunk names.
 */
public abstract class i extends RoomDatabase {
    /** assertNotMainThread */
    public void b() {
        assertNotMainThread();
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** compileStatement */
    public SupportSQLiteStatement d(String sql) {
        return compileStatement(sql);
    }

    /** endTransaction */
    public void e() {
        endTransaction();
    }

    /** setTransactionSuccessful */
    public void i() {
        setTransactionSuccessful();
    }
}
