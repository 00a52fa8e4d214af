/*
 * Supplies a QueueViewModelFactory through Dagger's Factory interface, holding three providers and
 * resolving them only when get is called.
 */
package app.queue.ui;

import app.music.song.AllSongsMusicSource;
import app.playback.source.PlayerFramework;

import com.bumptech.glide.RequestManager;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Reads the three providers and wraps them in a new QueueViewModelFactory. */
public final class QueueViewModelFactoryProvider implements Factory<QueueViewModelFactory> {
    public final Provider<AllSongsMusicSource> libraryProvider;
    public final Provider<PlayerFramework> playerFrameworkProvider;
    public final Provider<RequestManager> glideProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved at construction
     * time.
     */
    public QueueViewModelFactoryProvider(Provider<AllSongsMusicSource> libraryProvider, Provider<PlayerFramework> playerFrameworkProvider, Provider<RequestManager> glideProvider) {
        this.libraryProvider = libraryProvider;
        this.playerFrameworkProvider = playerFrameworkProvider;
        this.glideProvider = glideProvider;
    }

    @Override
    public QueueViewModelFactory get() {
        // Each call builds a new factory, with no caching here; the arguments go in the order
        // library, player framework, then Glide.
        return new QueueViewModelFactory(libraryProvider.get(), playerFrameworkProvider.get(), glideProvider.get());
    }
}
