package app.di.component;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lanvaro.calc.MyApp;

/** Provides Glide's RequestManager for the application. */
public final class GlideProvider implements p.a.b_2<RequestManager> {
    public final AppModule module;
    public final r.a.a<MyApp> appProvider;

    public GlideProvider(AppModule module, r.a.a<MyApp> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public RequestManager get() {
        return provideGlide(module, appProvider.get());
    }

    public static RequestManager provideGlide(AppModule module, MyApp app) {
        return Glide.with(app);
    }
}
