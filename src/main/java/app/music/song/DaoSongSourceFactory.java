package app.music.song;

import app.database.RecentlyPlayedSongDao;

public final class DaoSongSourceFactory implements p.a.b_2 {
    public final r.a.a<RecentlyPlayedSongDao> daoProvider;
    public final r.a.a<AllSongsMusicSource> sourceProvider;

    public DaoSongSourceFactory(r.a.a<RecentlyPlayedSongDao> daoProvider, r.a.a<AllSongsMusicSource> sourceProvider) {
        this.daoProvider = daoProvider;
        this.sourceProvider = sourceProvider;
    }

    /**
     * Both providers are read on every get(), giving a new source each time.
     */
    public Object get() {
        return new DaoSongSource(this.daoProvider.get(), this.sourceProvider.get());
    }
}
