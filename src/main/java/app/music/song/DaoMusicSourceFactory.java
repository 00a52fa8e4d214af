package app.music.song;

import app.database.FavSongDao;

public final class DaoMusicSourceFactory implements p.a.b_2 {
    public final r.a.a<AllSongsMusicSource> allSongsSourceProvider;
    public final r.a.a<FavSongDao> daoProvider;

    public DaoMusicSourceFactory(r.a.a<FavSongDao> daoProvider, r.a.a<AllSongsMusicSource> allSongsSourceProvider) {
        this.daoProvider = daoProvider;
        this.allSongsSourceProvider = allSongsSourceProvider;
    }

    /**
     * Both providers are read on every get(), giving a new source each time.
     */
    public Object get() {
        return new DaoMusicSource(this.daoProvider.get(), this.allSongsSourceProvider.get());
    }
}
