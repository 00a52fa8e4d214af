package app.playback.factory;

import app.music.song.AllSongsMusicSource;
import app.playback.source.PlayerFramework;

public final class PlaybackViewModelFactoryProvider implements p.a.b_2 {
    public final r.a.a<AllSongsMusicSource> allSongsMusicSourceProvider;
    public final r.a.a<PlayerFramework> playerFrameworkProvider;

    /**
     * The providers are stored as given; they are not called until get().
     */
    public PlaybackViewModelFactoryProvider(r.a.a<AllSongsMusicSource> allSongsMusicSourceProvider, r.a.a<PlayerFramework> playerFrameworkProvider) {
        this.allSongsMusicSourceProvider = allSongsMusicSourceProvider;
        this.playerFrameworkProvider = playerFrameworkProvider;
    }

    /**
     * Each call asks both providers again and builds a new factory; nothing is cached, so two
     * calls never share an instance.
     */
    @Override
    public Object get() {
        AllSongsMusicSource allSongsMusicSource = this.allSongsMusicSourceProvider.get();
        PlayerFramework playerFramework = this.playerFrameworkProvider.get();
        return new PlaybackViewModelFactory(allSongsMusicSource, playerFramework);
    }
}
