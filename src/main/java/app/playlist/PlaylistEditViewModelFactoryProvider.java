package app.playlist;

import app.music.playlist.PlaylistSource;
import app.playback.source.PlayerFramework;

/**
 * Reads all three providers on every get, so each call yields a new factory built from the current
 * values.
 */
public final class PlaylistEditViewModelFactoryProvider implements p.a.b_2 {

    public final r.a.a<PlayerFramework> playerFrameworkProvider;

    public final r.a.a<String> playlistIdProvider;

    public final r.a.a<PlaylistSource> playlistSourceProvider;

    @Override
    public final Object get() {
        PlayerFramework playerFramework = this.playerFrameworkProvider.get();
        String playlistId = this.playlistIdProvider.get();
        PlaylistSource playlistSource = this.playlistSourceProvider.get();
        // A null from any provider ends in this factory constructor's null checks.
        return new PlaylistEditViewModelFactory(playerFramework, playlistId, playlistSource);
    }

    public PlaylistEditViewModelFactoryProvider(r.a.a<PlayerFramework> playerFrameworkProvider, r.a.a<String> playlistIdProvider, r.a.a<PlaylistSource> playlistSourceProvider) {
        this.playerFrameworkProvider = playerFrameworkProvider;
        this.playlistIdProvider = playlistIdProvider;
        this.playlistSourceProvider = playlistSourceProvider;
    }
}
