/*
 * ViewModelProvider factory that holds a PlaybackController and a FavSongDao and hands both to
 * each NowPlayingViewModel it creates.
 */
package app.nowplaying.vm;

import app.database.FavSongDao;
import app.queue.ui.PlaybackController;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class NowPlayingViewModelFactory implements ViewModelProvider.Factory {
    public final FavSongDao favSongDao;
    public final PlaybackController playerInteractor;

    public NowPlayingViewModelFactory(PlaybackController playerInteractor, FavSongDao favSongDao) {
        if (playerInteractor == null) {
            Intrinsics.checkNotNullParameter(playerInteractor, "playerInteractor");
            throw null;
        }
        if (favSongDao == null) {
            Intrinsics.checkNotNullParameter(favSongDao, "favSongDao");
            throw null;
        }
        this.playerInteractor = playerInteractor;
        this.favSongDao = favSongDao;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // The requested class is not checked: every call returns a new NowPlayingViewModel sharing
        // the same controller and DAO, cast to T.
        return (T) new NowPlayingViewModel(this.playerInteractor, this.favSongDao);
    }
}
