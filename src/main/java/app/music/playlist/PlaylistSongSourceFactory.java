/*
 * Dagger factory that creates a new PlaylistSongSource on each get, reading the PlaylistSource and
 * the playlist id from their providers at that moment, so each call can receive a different id.
 */
package app.music.playlist;


import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaylistSongSourceFactory implements Factory {
    public final Provider<String> playlistIdProvider;
    public final Provider<PlaylistSource> sourceProvider;

    public PlaylistSongSourceFactory(Provider<PlaylistSource> sourceProvider, Provider<String> playlistIdProvider) {
        this.sourceProvider = sourceProvider;
        this.playlistIdProvider = playlistIdProvider;
    }

    public Object get() {
        return new PlaylistSongSource(this.sourceProvider.get(), this.playlistIdProvider.get());
    }
}
