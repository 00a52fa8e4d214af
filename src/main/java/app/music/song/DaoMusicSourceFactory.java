package app.music.song;

import app.database.FavSongDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DaoMusicSourceFactory implements Factory {
    public final Provider<AllSongsMusicSource> allSongsSourceProvider;
    public final Provider<FavSongDao> daoProvider;

    public DaoMusicSourceFactory(Provider<FavSongDao> daoProvider, Provider<AllSongsMusicSource> allSongsSourceProvider) {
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
