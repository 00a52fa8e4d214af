/*
 * Room migration that leaves the schema unchanged; its body only rejects a null database, and
 * AppDatabase registers it for versions 2 to 3.
 */
package com.lanvaro.calc.core.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyMigration extends Migration {
    public EmptyMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        if (database == null) {
            Intrinsics.checkNotNullParameter(database, "database");
            throw null;
        }
    }
}
