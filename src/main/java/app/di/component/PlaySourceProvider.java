/*
 * Supplies the starting PlaySource: get always returns the single EmptySource.INSTANCE, so every
 * injection site shares that one object.
 */
package app.di.component;

import app.playback.source.PlaySource;

import dagger.internal.Factory;

/** Provides the source that playback starts from before any other is chosen: none. */
public final class PlaySourceProvider implements Factory<PlaySource> {
    public final AppModule module;

    public PlaySourceProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public PlaySource get() {
        return PlaySource.EmptySource.INSTANCE;
    }
}
