/*
 * Click handler for the favourite icon in the full-player options sheet. It looks up the
 * fragment's FavoriteSongViewModel, writes the change through its FavSongDao, then swaps the icon
 * to show the new state. The favourite flag is fixed at construction, so each click on the same
 * listener repeats the same action.
 */
package app.fullplayer.options;

import android.view.View;
import android.widget.ImageView;

import app.database.FavSong;
import app.playback.ViewIds;
import app.queue.ui.PlayState;
import app.viewmodel.library.FavoriteState;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.fullPlayer.fullPlayerOptions.FullPlayerOptionsBottomFragment;

import java.util.Date;


import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final PlayState meta;
    public final boolean isFavorite;
    public final FullPlayerOptionsBottomFragment.FragmentListener fragmentListener;

    public FavoriteToggleListener(FullPlayerOptionsBottomFragment.FragmentListener fragmentListener, PlayState meta, boolean isFavorite) {
        this.fragmentListener = fragmentListener;
        this.meta = meta;
        this.isFavorite = isFavorite;
    }

    @Override
    public final void onClick(View it) {
        PlayState.Meta meta = this.meta.meta;
        // A song that was not a favorite is inserted as a FavSong with the current date, and a
        // favorite one is deleted by its song id.
        FavoriteState favoriteState = isFavorite ? FavoriteState.Favorite.INSTANCE : FavoriteState.NotFavorite.INSTANCE;
        // The view model is fetched on each click rather than held, and a null result throws
        // before anything is written.
        FavoriteSongViewModel viewModelOf = FullPlayerOptionsBottomFragment.getViewModelOf(this.fragmentListener.fragment);
        if (viewModelOf == null) {
            throw null;
        } else if (meta == null) {
            Intrinsics.checkNotNullParameter(meta, "meta");
            throw null;
        } else if (Intrinsics.areEqual(favoriteState, FavoriteState.NotFavorite.INSTANCE)) {
            viewModelOf.favSongDao.insert(new FavSong(meta.songId, new Date()));
        } else if (Intrinsics.areEqual(favoriteState, FavoriteState.Favorite.INSTANCE)) {
            viewModelOf.favSongDao.deleteBySongId(meta.songId);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The icon changes only after the DAO call, so if the view lookup fails, the database
        // change has already been made.
        ImageView imageView = (ImageView) this.fragmentListener.fragment.findCachedView(ViewIds.favIcon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "favIcon");
        // The new icon is the opposite of the old state: a song that was not a favourite now shows
        // the filled heart, and one that was shows the border.
        imageView.setImageResource(isFavorite ^ true ? R.drawable.ic_favorite_filled_24dp : R.drawable.ic_favorite_border_white_24dp);
    }
}
