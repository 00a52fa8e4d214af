/*
 * Shows the playing song's artist and album from FullPlayerDetailsViewModel and turns taps into
 * OptionClickAction objects for the host activity. The activity must implement
 * OptionClickListener, because getOptionClickListener casts it. Both rows use
 * FullPlayerDetailsClick through a DetailsBinder, each row built with a different first argument.
 * The options button uses FullPlayerDetailsClickListener through a FragmentListener. Those binder
 * classes only carry the fragment to the listeners. Row texts and listeners are set again on every
 * details update.
 */
package com.lanvaro.calc.presentation.fullPlayer.fullPlayerOptions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.fullplayer.options.CurrentlyPlayingDetailedState;
import app.fullplayer.options.FullPlayerDetailsClickListener;
import app.fullplayer.options.FullPlayerDetailsViewModel;
import app.playback.ViewIds;

import com.lanvaro.calc.R;

import unnamed.FullPlayerDetailsClick;

import app.di.component.AppComponentExtensions;

/**
 * The playing song's artist and album, each opening its screen, and the way to the playback
 * options; the host activity, an OptionClickListener, carries out what is chosen.
 */
public final class FullPlayerDetailsFragment extends Fragment {
    public interface OptionClickListener {
        void onOptionSelected(OptionClickAction action);

        /**
         * Declared inside an interface, so it is implicitly public and static. Its subclasses
         * cover the artist, the album and the options button, and a receiver tells them apart by
         * type.
         */
        abstract class OptionClickAction {
        }

        /**
         * This Action, and Option with its own Action, only group classes; their private
         * constructors keep them from ever being created.
         */
        final class Action {
            private Action() {
            }

            /** Opens the playing song's artist; the bundle holds "ID", the artist screen's argument. */
            public static final class SelectCurrentlyPlayingArtistAction extends OptionClickAction {
                public final Bundle bundle;

                public SelectCurrentlyPlayingArtistAction(Bundle bundle) {
                    this.bundle = bundle;
                }
            }

            /** Opens the playing song's album; the bundle holds "id", the album screen's argument. */
            public static final class AlbumSelectedAction extends OptionClickAction {
                public final Bundle bundle;

                public AlbumSelectedAction(Bundle bundle) {
                    this.bundle = bundle;
                }
            }
        }
    }

    public static final class Option {
        private Option() {
        }

        public static final class Action {
            private Action() {
            }

            /** Opens the playback options. */
            public static final class DefaultOptionAction extends OptionClickListener.OptionClickAction {
                /**
                 * One shared instance, since this action carries no data.
                 */
                public static final DefaultOptionAction INSTANCE = new DefaultOptionAction();
            }
        }
    }

    /** What the options button reaches the fragment through. */
    public static final class FragmentListener {
        public final FullPlayerDetailsFragment fragment;

        public FragmentListener(FullPlayerDetailsFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** What the artist and album rows reach the fragment through. */
    public static final class DetailsBinder {
        public final FullPlayerDetailsFragment fragment;

        public DetailsBinder(FullPlayerDetailsFragment fragment) {
            this.fragment = fragment;
        }
    }

    public FullPlayerDetailsFragment() {
        super(R.layout.fragment_full_player_details);
    }

    /**
     * Throws ClassCastException when the activity does not implement OptionClickListener.
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    public static OptionClickListener getOptionClickListener(FullPlayerDetailsFragment fragment) {
        return (OptionClickListener) fragment.requireActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider keeps the view model for this fragment. The factory from the freshly
        // built screen subcomponent is therefore used only while none exists yet.
        FullPlayerDetailsViewModel viewModel = new ViewModelProvider(this,
                AppComponentExtensions.appComponent(this).screenSubcomponentBuilder().createScreen().getFullPlayerDetailsViewModelFactory()).get(FullPlayerDetailsViewModel.class);
        DetailsBinder binder = new DetailsBinder(this);
        // Observing with the view lifecycle drops the observer when the view is destroyed. On a
        // recreated view, LiveData replays the latest details at once.
        viewModel.details.observe(getViewLifecycleOwner(), details -> {
            TextView artist = view.findViewById(ViewIds.artistInfo);
            artist.setText(details.artist.artist);
            artist.setOnClickListener(new FullPlayerDetailsClick(0, binder, details));
            TextView album = view.findViewById(ViewIds.albumInfo);
            // album may be null, which leaves the label empty; artist has no such case and must be
            // present.
            album.setText(details.album == null ? "" : details.album.name);
            // A new listener on each update carries the latest details, so a tap acts on the song
            // shown at that moment.
            album.setOnClickListener(new FullPlayerDetailsClick(1, binder, details));
        });
        view.findViewById(ViewIds.moreOption).setOnClickListener(new FullPlayerDetailsClickListener(new FragmentListener(this)));
    }
}
