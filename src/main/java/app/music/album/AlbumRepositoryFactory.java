package app.music.album;

import android.content.ContentResolver;

/**
 * Every get() builds a new repository, and so runs a new media store query.
 */
public final class AlbumRepositoryFactory implements p.a.b_2 {
    public final r.a.a<ContentResolver> resolverProvider;

    public AlbumRepositoryFactory(r.a.a<ContentResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    public Object get() {
        return new AlbumRepository(this.resolverProvider.get());
    }
}
