package app.di.component;

import android.content.Context;

import com.lanvaro.calc.MyApp;

/** Provides the application as the Context. */
public final class ContextProvider implements p.a.b_2<Context> {
    public final AppModule module;
    public final r.a.a<MyApp> appProvider;

    public ContextProvider(AppModule module, r.a.a<MyApp> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        return provideContext(module, appProvider.get());
    }

    public static Context provideContext(AppModule module, MyApp app) {
        return app;
    }
}
