/*
 * Supplies RecentlyPlayedSongDao to Dagger. get() fetches the AppDatabase, throws on a null module
 * or database, and returns recentlyPlayedSongDao() once it is known to be non-null.
 */
package app.database;

import com.lanvaro.calc.core.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentlyPlayedSongDaoProvider implements Factory {
    public final DatabaseModule module;
    public final Provider<AppDatabase> databaseProvider;

    @Override
    public Object get() {
        DatabaseModule module = this.module;
        AppDatabase database = databaseProvider.get();
        if (module == null) {
            throw null;
        }
        if (database == null) {
            Intrinsics.checkNotNullParameter(database, "database");
            throw null;
        }
        // The DAO comes from the database instance itself, so every provider call returns what
        // that instance hands out.
        RecentlyPlayedSongDao dao = database.recentlyPlayedSongDao();
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    public RecentlyPlayedSongDaoProvider(DatabaseModule module,
            Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
}
