/*
 * Hands the view model provider the controller and favourites DAO for building
 * FavoriteSongViewModel instances; both are null-checked in the constructor, so a missing
 * dependency fails when the factory is built rather than at create.
 */
package app.fullplayer.options;

import app.database.FavSongDao;
import app.queue.ui.PlaybackController;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteSongViewModelFactory implements ViewModelProvider.Factory {

    public final PlaybackController playerInteractor;
    public final FavSongDao favSongDao;

    public FavoriteSongViewModelFactory(PlaybackController playerInteractor, FavSongDao favSongDao) {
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
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked: every call returns a new FavoriteSongViewModel cast to T,
        // whatever class was asked for.
        return (T) new FavoriteSongViewModel(playerInteractor, favSongDao);
    }


}
