/*
 * Dagger factory that creates a new AllSongsMusicSource from the provided ContentResolver on each
 * get call, so each instance keeps its own song cache.
 */
package app.music.song;

import android.content.ContentResolver;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AllSongsMusicSourceFactory implements Factory {
    public final Provider<ContentResolver> resolverProvider;

    public AllSongsMusicSourceFactory(Provider<ContentResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    public Object get() {
        return new AllSongsMusicSource(this.resolverProvider.get());
    }
}
