package o.b.k;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * An R8-merged helper class of the shrunk build; each member hands on to the library function
 * that the first commit calls under this name.
 */
public final class o_2 {
    private o_2() {
    }

    /** androidx.room.util.CursorUtil.getColumnIndexOrThrow */
    public static int z(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
