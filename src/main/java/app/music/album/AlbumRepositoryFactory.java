/*
 * Dagger factory that builds a new AlbumRepository, and so runs a new album query, on each get
 * call, using the provided ContentResolver.
 */
package app.music.album;

import android.content.ContentResolver;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AlbumRepositoryFactory implements Factory {
    public final Provider<ContentResolver> resolverProvider;

    public AlbumRepositoryFactory(Provider<ContentResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    public Object get() {
        return new AlbumRepository(this.resolverProvider.get());
    }
}
