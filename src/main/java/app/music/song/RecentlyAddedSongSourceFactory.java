package app.music.song;

import android.content.ContentResolver;

public final class RecentlyAddedSongSourceFactory implements p.a.b_2 {
    public final r.a.a<ContentResolver> resolverProvider;

    public RecentlyAddedSongSourceFactory(r.a.a<ContentResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    /**
     * Each get() returns a new source with no cached songs.
     */
    public Object get() {
        return new RecentlyAddedSongSource(this.resolverProvider.get());
    }
}
