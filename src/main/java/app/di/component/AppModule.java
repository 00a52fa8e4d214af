package app.di.component;

/** The app module: holds no state; the providers below take what they give from the application. */
public final class AppModule {
}
