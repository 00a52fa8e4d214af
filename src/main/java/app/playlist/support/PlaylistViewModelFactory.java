/*
 * ViewModelProvider factory that keeps a context and four DAOs and builds PlaylistViewModel from
 * them. create accepts only classes that PlaylistViewModel can be assigned to, reads the content
 * resolver from the stored context at that moment, and throws IllegalArgumentException for any
 * other class. The constructor null-checks every argument in order before storing it.
 */
package app.playlist.support;

import android.content.ContentResolver;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.database.FavSongDao;
import app.database.PlaylistDao;
import app.database.PlaylistSongDao;
import app.database.RecentlyPlayedSongDao;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlaylistViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Kept for the factory's lifetime; its content resolver is fetched on each create call.
     */
    public final Context context;
    public final FavSongDao favSongDao;
    public final RecentlyPlayedSongDao recentlyPlayedDao;
    public final PlaylistDao playlistDao;
    public final PlaylistSongDao playlistSongsDao;

    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // The test passes for PlaylistViewModel or any supertype, so a request for ViewModel.class
        // also yields a new PlaylistViewModel.
        if (modelClass.isAssignableFrom(PlaylistViewModel.class)) {
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
            // The unchecked cast holds because the check above proved T can hold a
            // PlaylistViewModel.
            return (T) new PlaylistViewModel(contentResolver,
                    favSongDao,
                    recentlyPlayedDao,
                    playlistDao,
                    playlistSongsDao);
        }
        // Any other class, such as PlaylistEditViewModel, ends here.
        throw new IllegalArgumentException("ViewModel Not Found");
    }

    public PlaylistViewModelFactory(@NotNull Context context
                                    , @NotNull FavSongDao favSongDao
                                    , @NotNull RecentlyPlayedSongDao recentlyPlayedDao
                                    , @NotNull PlaylistDao playlistDao
                                    , @NotNull PlaylistSongDao playlistSongsDao) {

        // The checks run in parameter order, so the first null argument is the one named in the
        // exception.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (favSongDao == null) {
            Intrinsics.checkNotNullParameter(favSongDao, "favSongDao");
            throw null;
        }
        if (recentlyPlayedDao == null) {
            Intrinsics.checkNotNullParameter(recentlyPlayedDao, "recentlyPlayedDao");
            throw null;
        }
        if (playlistDao == null) {
            Intrinsics.checkNotNullParameter(playlistDao, "playlistDao");
            throw null;
        }
        if (playlistSongsDao == null) {
            Intrinsics.checkNotNullParameter(playlistSongsDao, "playlistSongsDao");
            throw null;
        }
        this.context = context;
        this.favSongDao = favSongDao;
        this.recentlyPlayedDao = recentlyPlayedDao;
        this.playlistDao = playlistDao;
        this.playlistSongsDao = playlistSongsDao;

    }
}
