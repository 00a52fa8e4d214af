package app.playlist.support;

import android.content.Context;

import app.database.FavSongDao;
import app.database.PlaylistDao;
import app.database.PlaylistSongDao;
import app.database.RecentlyPlayedSongDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

/**
 * Provides a {@link PlaylistViewModelFactory} built from the injected providers.
 */
public final class PlaylistViewModelFactoryProvider implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<FavSongDao> favSongDaoProvider;
    public final Provider<RecentlyPlayedSongDao> recentlyPlayedDaoProvider;
    public final Provider<PlaylistDao> playlistDaoProvider;
    public final Provider<PlaylistSongDao> playlistSongsDaoProvider;

    @Override
    public Object get() {
        Context p1 = contextProvider.get();
        FavSongDao p2 = favSongDaoProvider.get();
        RecentlyPlayedSongDao p3 = recentlyPlayedDaoProvider.get();
        PlaylistDao p4 = playlistDaoProvider.get();
        PlaylistSongDao p5 = playlistSongsDaoProvider.get();
        return new PlaylistViewModelFactory(p1,
                p2,
                p3,
                p4,
                p5);
    }

    /**
     * Providers are stored without null checks, so a null provider only fails when get() is
     * called.
     */
    public PlaylistViewModelFactoryProvider(@NotNull Provider<Context> contextProvider
                                            , @NotNull Provider<FavSongDao> favSongDaoProvider
                                            , @NotNull Provider<RecentlyPlayedSongDao> recentlyPlayedDaoProvider
                                            , @NotNull Provider<PlaylistDao> playlistDaoProvider
                                            , @NotNull Provider<PlaylistSongDao> playlistSongsDaoProvider) {
        this.contextProvider = contextProvider;
        this.favSongDaoProvider = favSongDaoProvider;
        this.recentlyPlayedDaoProvider = recentlyPlayedDaoProvider;
        this.playlistDaoProvider = playlistDaoProvider;
        this.playlistSongsDaoProvider = playlistSongsDaoProvider;
    }
}
