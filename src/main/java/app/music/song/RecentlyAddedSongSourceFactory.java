/*
 * Dagger factory that creates a new RecentlyAddedSongSource from the provided ContentResolver on
 * each get call.
 */
package app.music.song;

import android.content.ContentResolver;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RecentlyAddedSongSourceFactory implements Factory {
    public final Provider<ContentResolver> resolverProvider;

    public RecentlyAddedSongSourceFactory(Provider<ContentResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    public Object get() {
        return new RecentlyAddedSongSource(this.resolverProvider.get());
    }
}
