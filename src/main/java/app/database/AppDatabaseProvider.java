/*
 * Supplies the AppDatabase to Dagger. get() takes a Context from the injected provider and checks
 * that the module and the context are non-null. It then asks AppDatabase.Companion.getInstance for
 * the database and rejects a null result. The module is checked but never called.
 */
package app.database;

import android.content.Context;

import com.lanvaro.calc.core.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseProvider implements Factory {
    public final DatabaseModule module;
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        DatabaseModule module = this.module;
        Context context = contextProvider.get();
        // The context is fetched before this check, so contextProvider.get() runs even when the
        // module is null.
        if (module == null) {
            throw null;
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        AppDatabase database = AppDatabase.Companion.getInstance(context);
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }

    public AppDatabaseProvider(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
