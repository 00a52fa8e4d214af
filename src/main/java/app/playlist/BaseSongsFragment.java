/*
 * Abstract base for fragments that show and edit the song list of one playlist, sharing a
 * PlaylistEditViewModel with the parent fragment that hosts them. The constructor only sets up two
 * lazies: navArgs builds a PlayerSubcomponent from the app component and the "PLAYLIST_ID"
 * argument, and viewModel looks the model up in the parent's ViewModelStore with the factory that
 * subcomponent supplies. onAttach builds the SongQueueAdapter, whose remove callback edits the
 * model, and an ItemTouchHelper over that adapter. Subclasses supply setupViews and may supply a
 * SongBinder through createTouchCallback.
 */
package app.playlist;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.di.component.PlayerSubcomponent;
import app.di.component.AppComponent2;
import app.music.song.SongInfo;
import app.queue.ui.SongQueueAdapter;
import app.ui.view.ItemTouchCallback;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.jvm.internal.Reflection;
import app.di.component.AppComponentExtensions;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

public abstract class BaseSongsFragment extends Fragment {
    /**
     * Resolved on the first getViewModel call; that read needs both a parent fragment and an
     * arguments bundle, and throws IllegalStateException if either is missing.
     */
    public final Lazy viewModel;
    /**
     * Set in onAttach; read it through getAdapter, which throws if onAttach has not run yet.
     */
    public SongQueueAdapter adapter;
    /**
     * Built in onAttach from an ItemTouchCallback that wraps the same adapter.
     */
    public androidx.recyclerview.widget.ItemTouchHelper touchHelper;
    /**
     * Holds the PlayerSubcomponent, not navigation arguments; it is built once and reused by the
     * view model's factory supplier.
     */
    public final Lazy navArgs;

    public BaseSongsFragment(int layoutId) {
        super(layoutId);
        final class PlayerFeatureSupplier extends Lambda<PlaylistEditViewModelFactory> implements Function0<PlaylistEditViewModelFactory> {
            @Override
            public PlaylistEditViewModelFactory invoke() {
                // Reading navArgs here forces the subcomponent, and with it the playlist argument,
                // to exist before the factory is taken from it.
                return ((PlayerSubcomponent) BaseSongsFragment.this.navArgs.getValue()).getPlaylistEditViewModelFactory();
            }

            PlayerFeatureSupplier() {
                super(0);
            }
        }

        final class PlayerSubcomponentSupplier extends Lambda<PlayerSubcomponent> implements Function0<PlayerSubcomponent> {
            @Override
            public PlayerSubcomponent invoke() {
                PlayerSubcomponent.PlayerSubcomponentBuilder builder =
                        AppComponentExtensions.appComponent(BaseSongsFragment.this).playerSubcomponentBuilder();
                // requireArguments throws if the fragment was created without a bundle.
                @NonNull Bundle arguments = requireArguments();
                Intrinsics.checkExpressionValueIsNotNull(arguments, "requireArguments()");
                String appName = arguments.getString("PLAYLIST_ID");
                // A missing "PLAYLIST_ID" string throws NullPointerException, so every host must
                // put it in the arguments.
                if (appName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(appName, "arguments!!.getString(Co…a.PLAYLIST.PLAYLIST_ID)!!");
                // The builder is cast to the concrete AppComponent2 builder so playlistName can be
                // set directly before build.
                AppComponent2.PlayerComponentBuilder builderImpl = (AppComponent2.PlayerComponentBuilder) builder;
                builderImpl.playlistName = appName;
                return builderImpl.build();
            }

            PlayerSubcomponentSupplier() {
                super(0);
            }
        }
        this.navArgs = LazyKt.lazy(new PlayerSubcomponentSupplier());
        // The tabs share one model, kept by the editor that hosts them.
        Function0 ownerProducer = this::requireParentFragment;
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(ownerProducer);
        // The view model is kept in the parent editor's ViewModelStore, and its factory comes from
        // the player subcomponent built above.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy((Fragment) this, Reflection.getOrCreateKotlinClass(PlaylistEditViewModel.class), storeProducer, new PlayerFeatureSupplier());
    }


    @Override
    public void onAttach(@NonNull Context context) {
        // A null context fails at once with the Kotlin null-parameter exception.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // A callback that ignores its input, passed as the adapter's second argument.
        @NonNull NullSongAction songAction = NullSongAction.INSTANCE;
        // removes the song from the songs being edited
        final class RemoveSongAction extends Lambda<Unit> implements Function2<SongInfo, Integer, Unit> {
            /// funnel songActions to model
            @Override
            public Unit invoke(@Nullable SongInfo songInfo, Integer position) {
                if (songInfo == null) {
                    Intrinsics.checkNotNullParameter(songInfo, "songInfo");
                    throw null;
                }

                // Removes the song from both the set and the list so the two stay in step, and
                // calls refreshState only after both removals.
                PlaylistEditViewModel viewModel = getViewModel();
                Set<SongInfo> songSet = viewModel.currentSongSet;
                songSet.remove(songInfo);
                List<SongInfo> songs = viewModel.currentSongs;
                songs.remove(songInfo);
                viewModel.refreshState();
                return Unit.INSTANCE;
            }

            RemoveSongAction() {
                super(2);
            }
        }
        @NonNull RemoveSongAction removeSongAction = new RemoveSongAction();
        // super.onAttach must run before requireContext, which throws while the fragment has no
        // host.
        super.onAttach(context);
        @NonNull Context context2 = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "requireContext()");
        // Null unless a subclass overrides createTouchCallback, so the base adapter gets no
        // binder.
        SongBinder binder = createTouchCallback();
        SongQueueAdapter adapter = new SongQueueAdapter(context2, songAction
                , null
                , null, removeSongAction
                , 0
                , binder, 44);
        this.adapter = adapter;
        @NonNull Context context3 = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "requireContext()");
        ItemTouchCallback itemTouchCallback =
                new ItemTouchCallback(adapter, context3);
        touchHelper = new androidx.recyclerview.widget.ItemTouchHelper((ItemTouchCallback) itemTouchCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // setupViews is called after super.onDestroyView, so subclasses run it once the view has
        // been torn down.
        setupViews();
    }

    @Nullable
    public SongBinder createTouchCallback() {
        return null;
    }

    public abstract void setupViews();

    @NonNull
    public final SongQueueAdapter getAdapter() {
        // Throws UninitializedPropertyAccessException when called before onAttach has set the
        // adapter.
        SongQueueAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return adapter;
    }

    @NonNull
    public final PlaylistEditViewModel getViewModel() {
        // The first call resolves both lazies: the subcomponent first, then the model from the
        // parent's store.
        return (PlaylistEditViewModel) viewModel.getValue();
    }
}
