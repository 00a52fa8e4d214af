/*
 * Dagger factory that creates a new DaoSongSource on each get, passing the RecentlyPlayedSongDao
 * and the all-songs source in the order its constructor expects.
 */
package app.music.song;

import app.database.RecentlyPlayedSongDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DaoSongSourceFactory implements Factory {
    public final Provider<RecentlyPlayedSongDao> daoProvider;
    public final Provider<AllSongsMusicSource> sourceProvider;

    public DaoSongSourceFactory(Provider<RecentlyPlayedSongDao> daoProvider, Provider<AllSongsMusicSource> sourceProvider) {
        this.daoProvider = daoProvider;
        this.sourceProvider = sourceProvider;
    }

    public Object get() {
        return new DaoSongSource(this.daoProvider.get(), this.sourceProvider.get());
    }
}
