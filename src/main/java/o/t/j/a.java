package o.t.j;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** The shrunk name of androidx.room.RoomOpenHelper.Delegate: a createAllTables, b onValidateSchema. */
public abstract class a extends RoomOpenHelper.Delegate {
    public a(int version) {
        super(version);
    }

    public abstract void a(SupportSQLiteDatabase db);

    public abstract RoomOpenHelper.ValidationResult b(SupportSQLiteDatabase db);

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        a(db);
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return b(db);
    }
}
