package app.di.component;

import android.content.ContentResolver;

import com.lanvaro.calc.MyApp;

/** Provides the application's ContentResolver, through which the media library is read. */
public final class ContentResolverProvider implements p.a.b_2<ContentResolver> {
    public final AppModule module;
    public final r.a.a<MyApp> appProvider;

    public ContentResolverProvider(AppModule module, r.a.a<MyApp> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public ContentResolver get() {
        return provideContentResolver(module, appProvider.get());
    }

    public static ContentResolver provideContentResolver(AppModule module, MyApp app) {
        return app.getContentResolver();
    }
}
