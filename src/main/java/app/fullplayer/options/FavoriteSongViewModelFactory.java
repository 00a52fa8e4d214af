package app.fullplayer.options;

import app.database.FavSongDao;
import app.queue.ui.PlaybackController;

import o.n.c0;
import o.n.e0;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteSongViewModelFactory implements e0.b_2 {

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
    public <T extends c0> T a(Class<T> modelClass) {
        // modelClass is not checked. Every request returns a new FavoriteSongViewModel cast to T.
        return (T) new FavoriteSongViewModel(playerInteractor, favSongDao);
    }


}
