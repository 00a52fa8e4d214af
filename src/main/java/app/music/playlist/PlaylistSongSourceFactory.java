package app.music.playlist;

/**
 * Both providers are read on every get(), so each call yields a fresh source for the current
 * playlist id.
 */
public final class PlaylistSongSourceFactory implements p.a.b_2 {
    public final r.a.a<String> playlistIdProvider;
    public final r.a.a<PlaylistSource> sourceProvider;

    public PlaylistSongSourceFactory(r.a.a<PlaylistSource> sourceProvider, r.a.a<String> playlistIdProvider) {
        this.sourceProvider = sourceProvider;
        this.playlistIdProvider = playlistIdProvider;
    }

    public Object get() {
        return new PlaylistSongSource(this.sourceProvider.get(), this.playlistIdProvider.get());
    }
}
