/*
 * Dagger factory that builds a PlaylistEditViewModelFactory from three injected providers.
 */
package app.playlist;

import app.music.playlist.PlaylistSource;
import app.playback.source.PlayerFramework;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaylistEditViewModelFactoryProvider implements Factory {

    public final Provider<PlayerFramework> playerFrameworkProvider;

    public final Provider<String> playlistIdProvider;

    public final Provider<PlaylistSource> playlistSourceProvider;

    @Override
    public final Object get() {
        PlayerFramework playerFramework = this.playerFrameworkProvider.get();
        String playlistId = this.playlistIdProvider.get();
        PlaylistSource playlistSource = this.playlistSourceProvider.get();
        return new PlaylistEditViewModelFactory(playerFramework, playlistId, playlistSource);
    }

    /**
     * Providers are stored unresolved; nothing is fetched until get is called.
     */
    public PlaylistEditViewModelFactoryProvider(Provider<PlayerFramework> playerFrameworkProvider, Provider<String> playlistIdProvider, Provider<PlaylistSource> playlistSourceProvider) {
        this.playerFrameworkProvider = playerFrameworkProvider;
        this.playlistIdProvider = playlistIdProvider;
        this.playlistSourceProvider = playlistSourceProvider;
    }
}
