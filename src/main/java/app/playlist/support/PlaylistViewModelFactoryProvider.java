/*
 * Dagger Factory that returns a new PlaylistViewModelFactory on every get call, taking a value
 * from each of its five providers. The providers are only stored at construction and are first
 * read inside get.
 */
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
        // The providers are read in constructor order, and a new factory is built each time rather
        // than cached.
        return new PlaylistViewModelFactory(contextProvider.get(),
                favSongDaoProvider.get(),
                recentlyPlayedDaoProvider.get(),
                playlistDaoProvider.get(),
                playlistSongsDaoProvider.get());
    }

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
