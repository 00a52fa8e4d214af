package com.lanvaro.calc.core.database;

import o.t.p.a;
import androidx.sqlite.db.SupportSQLiteDatabase;

import s.n.b.g;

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
            g.f("database");
            throw null;
        }
    }
}
