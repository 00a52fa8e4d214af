package app.queue.ui;

import app.music.song.AllSongsMusicSource;
import app.playback.source.PlayerFramework;

import com.bumptech.glide.RequestManager;

/** Reads the three providers and wraps them in a new QueueViewModelFactory. */
public final class QueueViewModelFactoryProvider implements p.a.b_2<QueueViewModelFactory> {
    public final r.a.a<AllSongsMusicSource> libraryProvider;
    public final r.a.a<PlayerFramework> playerFrameworkProvider;
    public final r.a.a<RequestManager> glideProvider;

    public QueueViewModelFactoryProvider(r.a.a<AllSongsMusicSource> libraryProvider, r.a.a<PlayerFramework> playerFrameworkProvider, r.a.a<RequestManager> glideProvider) {
        this.libraryProvider = libraryProvider;
        this.playerFrameworkProvider = playerFrameworkProvider;
        this.glideProvider = glideProvider;
    }

    @Override
    public QueueViewModelFactory get() {
        return new QueueViewModelFactory(libraryProvider.get(), playerFrameworkProvider.get(), glideProvider.get());
    }
}
