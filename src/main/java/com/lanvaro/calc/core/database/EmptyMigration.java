package com.lanvaro.calc.core.database;

import o.t.p.a;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares a version step that leaves the schema unchanged; only a null database is rejected.
 */
public final class EmptyMigration extends a {
    public EmptyMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // o.t.p.a
    public void a(SupportSQLiteDatabase database) {
        if (database == null) {
            Intrinsics.checkNotNullParameter(database, "database");
            throw null;
        }
    }
}
