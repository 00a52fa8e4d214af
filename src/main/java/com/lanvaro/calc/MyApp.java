/*
 * Application subclass that plants the LogTree at startup and holds the app's AppComponent as a
 * Kotlin Lazy, built from AppComponentInitializer the first time its value is read.
 */
package com.lanvaro.calc;

import android.app.Application;

import app.database.DatabaseModule;
import app.di.component.AppComponent;
import app.di.component.AppComponent2;
import app.di.component.AppModule;

import timber.log.Timber;

import kotlin.Lazy;
import kotlin.LazyKt;



import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyApp extends Application {

    /**
     * Kotlin's lazy with no mode argument is synchronized, so concurrent first reads still build a
     * single component.
     */
    public final Lazy appComponent = LazyKt.lazy(new AppComponentInitializer());

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Registers a LogTree with Timber; see LogTree for how messages are handled.
        Timber.plant(new LogTree());
    }

    private final class AppComponentInitializer extends Lambda<AppComponent> implements Function0<AppComponent> {
        public AppComponentInitializer() {
            super(0);
        }

        @Override // Function0
        public AppComponent invoke() {
            MyApp myApp = MyApp.this;
            if (myApp != null) {
                Preconditions.checkBuilderRequirement(myApp, MyApp.class);
                // Each build gets fresh AppModule and DatabaseModule instances plus this
                // application; through the Lazy above it runs once per MyApp.
                return new AppComponent2(new AppModule(), new DatabaseModule(), myApp, null);
            }
            throw null;
        }
    }
}
