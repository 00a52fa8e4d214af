/*
 * Hands out the application's ContentResolver. get reads appProvider on every call and passes the
 * app to the static provideContentResolver, which callers can also use directly with an app they
 * already hold.
 */
package app.di.component;

import android.content.ContentResolver;

import com.lanvaro.calc.MyApp;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Provides the application's ContentResolver, through which the media library is read. */
public final class ContentResolverProvider implements Factory<ContentResolver> {
    public final AppModule module;
    public final Provider<MyApp> appProvider;

    public ContentResolverProvider(AppModule module, Provider<MyApp> appProvider) {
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
