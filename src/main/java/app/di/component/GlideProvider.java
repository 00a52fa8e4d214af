/*
 * Builds a Glide RequestManager from the application on every get, through the static
 * provideGlide, which callers can also use directly.
 */
package app.di.component;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lanvaro.calc.MyApp;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Provides Glide's RequestManager for the application. */
public final class GlideProvider implements Factory<RequestManager> {
    public final AppModule module;
    public final Provider<MyApp> appProvider;

    public GlideProvider(AppModule module, Provider<MyApp> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public RequestManager get() {
        return provideGlide(module, appProvider.get());
    }

    public static RequestManager provideGlide(AppModule module, MyApp app) {
        // Because it is bound to the application, this manager follows the application's lifetime
        // instead of pausing with any activity or fragment.
        return Glide.with(app);
    }
}
