package com.lanvaro.calc;

import android.app.Application;

import app.database.DatabaseModule;
import app.di.component.AppComponent;
import app.di.component.AppComponent2;
import app.di.component.AppModule;

import timber.log.Timber;

import kotlin.Lazy;
import kotlin.LazyKt;


import s.n.a.a;
import s.n.b.h;

import dagger.internal.Preconditions;
public final class MyApp extends Application {

    /**
     * The component comes from AppComponentInitializer, which needs this application instance, so
     * it is tied to this object.
     */
    public final Lazy appComponent = LazyKt.lazy(new AppComponentInitializer());

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Registers a LogTree with Timber; see LogTree for how messages are handled.
        Timber.plant(new LogTree());
    }

    /**
     * Builds the app component from this application plus new AppModule and DatabaseModule
     * instances.
     */
    private final class AppComponentInitializer extends h implements a<AppComponent> {
        public AppComponentInitializer() {
            super(0);
        }

        @Override // s.n.a.a
        public AppComponent a() {
            MyApp myApp = MyApp.this;
            if (myApp != null) {
                Preconditions.checkBuilderRequirement(myApp, MyApp.class);
                return new AppComponent2(new AppModule(), new DatabaseModule(), myApp, null);
            }
            throw null;
        }
    }
}
