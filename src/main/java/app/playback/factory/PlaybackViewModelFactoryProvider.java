/*
 * Dagger factory that builds a new PlaybackViewModelFactory on each get(). It reads the music
 * source and the player framework from their providers at that moment, not when this factory is
 * constructed.
 */
package app.playback.factory;

import app.music.song.AllSongsMusicSource;
import app.playback.source.PlayerFramework;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaybackViewModelFactoryProvider implements Factory {
    public final Provider<AllSongsMusicSource> allSongsMusicSourceProvider;
    public final Provider<PlayerFramework> playerFrameworkProvider;

    public PlaybackViewModelFactoryProvider(Provider<AllSongsMusicSource> allSongsMusicSourceProvider, Provider<PlayerFramework> playerFrameworkProvider) {
        this.allSongsMusicSourceProvider = allSongsMusicSourceProvider;
        this.playerFrameworkProvider = playerFrameworkProvider;
    }

    @Override
    public Object get() {
        AllSongsMusicSource allSongsMusicSource = this.allSongsMusicSourceProvider.get();
        PlayerFramework playerFramework = this.playerFrameworkProvider.get();
        return new PlaybackViewModelFactory(allSongsMusicSource, playerFramework);
    }
}
