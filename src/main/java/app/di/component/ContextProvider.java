/*
 * Hands out the MyApp instance itself as the Context, reading appProvider on every get.
 */
package app.di.component;

import android.content.Context;

import com.lanvaro.calc.MyApp;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Provides the application as the Context. */
public final class ContextProvider implements Factory<Context> {
    public final AppModule module;
    public final Provider<MyApp> appProvider;

    public ContextProvider(AppModule module, Provider<MyApp> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        return provideContext(module, appProvider.get());
    }

    public static Context provideContext(AppModule module, MyApp app) {
        // The application object lives as long as the process, so whatever holds this Context
        // keeps no activity alive.
        return app;
    }
}
