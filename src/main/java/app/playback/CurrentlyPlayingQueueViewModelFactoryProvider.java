/*
 * Produces a CurrentlyPlayingQueueViewModelFactory from a PlayerFramework and an
 * AllSongsMusicSource, each taken from its provider when get runs. The class implements Factory
 * with no type argument, so get is declared to return Object and callers must cast the result to
 * the factory type.
 */
package app.playback;

import app.music.song.AllSongsMusicSource;
import app.playback.source.PlayerFramework;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Reads both providers and wraps them in a new factory.
 */
public final class CurrentlyPlayingQueueViewModelFactoryProvider implements Factory {
    public final Provider<PlayerFramework> connectionProvider;
    public final Provider<AllSongsMusicSource> musicSourceProvider;

    @Override
    public Object get() {
        // Both providers are read on every get(), so each call returns a separate factory. A null
        // from either fails in the factory constructor under its own name.
        PlayerFramework playerFramework = this.connectionProvider.get();
        AllSongsMusicSource allSongsMusicSource = this.musicSourceProvider.get();
        return new CurrentlyPlayingQueueViewModelFactory(playerFramework, allSongsMusicSource);
    }

    /**
     * Only stores the providers without calling them; nothing is resolved until get.
     */
    public CurrentlyPlayingQueueViewModelFactoryProvider(Provider<PlayerFramework> connectionProvider, Provider<AllSongsMusicSource> musicSourceProvider) {
        this.connectionProvider = connectionProvider;
        this.musicSourceProvider = musicSourceProvider;
    }
}
