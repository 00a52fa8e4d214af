/*
 * A bottom sheet whose buttons act through FavoriteSongViewModel. Previous, next and both shuffle
 * buttons share FullPlayerNavigationClick through a PlaybackOptionsBinder. The three repeat
 * buttons share FullPlayerOptionsActionClick through a RepeatOptionsBinder. In both cases each
 * button gets its own first argument. The favourite icon uses FavoriteToggleListener through a
 * FragmentListener and is redrawn on every playerState update.
 */
package com.lanvaro.calc.presentation.fullPlayer.fullPlayerOptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import app.fullplayer.options.FavoriteSongViewModel;
import app.fullplayer.options.FavoriteToggleListener;
import app.playback.ViewIds;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvaro.calc.R;

import unnamed.FullPlayerNavigationClick;
import unnamed.FullPlayerOptionsActionClick;

import app.di.component.AppComponentExtensions;

/**
 * The playback options of the full player: previous and next, shuffle on and off, the three repeat
 * modes, and the playing song's favourite mark.
 */
public final class FullPlayerOptionsBottomFragment extends BottomSheetDialogFragment {
    /**
     * Null until onViewCreated assigns it; getViewModelOf returns whatever is stored, including
     * that null.
     */
    public FavoriteSongViewModel viewModel;

    /** What the favourite toggle reaches the fragment through. */
    public static final class FragmentListener {
        public final FullPlayerOptionsBottomFragment fragment;

        public FragmentListener(FullPlayerOptionsBottomFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** What the previous, next and shuffle options reach the fragment through. */
    public static final class PlaybackOptionsBinder {
        public final FullPlayerOptionsBottomFragment fragment;

        public PlaybackOptionsBinder(FullPlayerOptionsBottomFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** What the repeat options reach the fragment through. */
    public static final class RepeatOptionsBinder {
        public final FullPlayerOptionsBottomFragment fragment;

        public RepeatOptionsBinder(FullPlayerOptionsBottomFragment fragment) {
            this.fragment = fragment;
        }
    }

    public static FavoriteSongViewModel getViewModelOf(FullPlayerOptionsBottomFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * requireView throws IllegalStateException before a view exists or after it is destroyed. Each
     * call searches the view tree anew.
     */
    public View findCachedView(int id) {
        return requireView().findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, because the framework adds the returned view to the sheet itself.
        return inflater.inflate(R.layout.fragment_full_player_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the factory from this new screen subcomponent is used only
        // when the view model is first created.
        viewModel = new ViewModelProvider(this, AppComponentExtensions.appComponent(this).screenSubcomponentBuilder().createScreen().getFavoriteSongViewModelFactory()).get(FavoriteSongViewModel.class);
        PlaybackOptionsBinder playback = new PlaybackOptionsBinder(this);
        view.findViewById(ViewIds.previousSong).setOnClickListener(new FullPlayerNavigationClick(0, playback));
        view.findViewById(ViewIds.nextSong).setOnClickListener(new FullPlayerNavigationClick(1, playback));
        view.findViewById(ViewIds.shuffle).setOnClickListener(new FullPlayerNavigationClick(2, playback));
        view.findViewById(R.id.shuffleOff).setOnClickListener(new FullPlayerNavigationClick(3, playback));
        RepeatOptionsBinder repeat = new RepeatOptionsBinder(this);
        view.findViewById(R.id.repeatOne).setOnClickListener(new FullPlayerOptionsActionClick(0, repeat));
        view.findViewById(R.id.repeatAll).setOnClickListener(new FullPlayerOptionsActionClick(1, repeat));
        view.findViewById(R.id.repeatNone).setOnClickListener(new FullPlayerOptionsActionClick(2, repeat));
        FragmentListener listener = new FragmentListener(this);
        viewModel.playerState.observe(getViewLifecycleOwner(), playState -> {
            // Any count above zero counts as favourite: 0 gives the border icon, while 1 or 3
            // gives the filled one. The count is queried again on every state update.
            boolean favorite = viewModel.favSongDao.countBySongId(playState.meta.songId) > 0;
            ImageView favIcon = view.findViewById(ViewIds.favIcon);
            favIcon.setImageResource(favorite ? R.drawable.ic_favorite_filled_24dp : R.drawable.ic_favorite_border_white_24dp);
            // The listener keeps this update's state and favourite flag, so a tap toggles from
            // what is shown; the next update replaces the listener.
            favIcon.setOnClickListener(new FavoriteToggleListener(listener, playState, favorite));
        });
    }
}
