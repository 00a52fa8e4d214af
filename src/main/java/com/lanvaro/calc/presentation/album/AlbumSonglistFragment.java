/*
 * Shows one album's songs in a list and lets the user play them. The constructor sets up two
 * lazies: a feature component built on first use, and the AlbumSongsViewModel, which gets its
 * factory from that component and its store from this fragment. onViewCreated sets up the
 * RecyclerView and adapter, resolves the view model and derives a per-album view model from the
 * "id" argument. It then observes that view model's state with AlbumSongsObserver. The play menu
 * item and song clicks both go through the per-album view model, so both need onViewCreated to
 * have finished first.
 */
package com.lanvaro.calc.presentation.album;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playback.ViewIds;
import app.music.song.SongInfo;
import app.album.viewmodel.AlbumSongsViewModel;
import app.album.viewmodel.AlbumSongsViewModelFactory;
import app.queue.ui.PlaybackController;
import app.queue.ui.SongQueueAdapter2;
import app.di.component.AppComponent2;
import app.di.component.ClipSubcomponent;
import app.playback.source.PlaybackAction;

import com.lanvaro.calc.R;

import androidx.recyclerview.widget.DividerItemDecoration;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;
import app.di.component.AppComponentExtensions;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public class AlbumSonglistFragment extends Fragment {

    /**
     * Built on the first getValue, which happens on the first SongsFactoryProvider call, and
     * reused afterwards, so the component is created once per fragment instance.
     */
    public final kotlin.Lazy albumComponent;
    /**
     * Set only in onViewCreated, and only after the list view check passes. Until then, the play
     * item and song clicks throw an uninitialized-property exception.
     */
    public AlbumSongsViewModel.AlbumViewModel albumViewModel;
    /**
     * Resolved in onViewCreated. The store comes from this fragment through FragmentOwnerProvider,
     * so later getValue calls return the same instance while that store lives.
     */
    public final kotlin.Lazy albumViewModelLazy;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu == null) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            throw null;
        }
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        inflater.inflate(R.menu.song_list_menu, menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        }
        boolean z = false;
        // Only the play item is handled and reported as consumed; every other item returns false
        // so another handler can take it.
        if (item.getItemId() == R.id.action_play) {
            if (albumViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumViewModel");
                throw null;
            }
            PlaybackController playerInteractor = albumViewModel.playerInteractor;
            PlaybackController.setSourceOrDefault$default(playerInteractor, null, 1);
            z = true;
        }
        return z;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, the fragment's menu callbacks above are never invoked.
        setHasOptionsMenu(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    // No views are cached by this fragment, so there is nothing to clear.
    public void clearViewCache() {

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // The handler reads albumViewModel when a song is tapped, not when it is created, so it
        // can exist before that field is set.
        MediaItemClickHandler songActionLambda = new MediaItemClickHandler();
        SongQueueAdapter2 adapter = new SongQueueAdapter2(songActionLambda, null, null, 6);
        // If the layout has no RecyclerView under ViewIds.list, the method stops here, and no view
        // model or observer is set up.
        if (!(view.findViewById(ViewIds.list) instanceof RecyclerView)) {
            return;
        }
        View findViewById = view.findViewById(ViewIds.list);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        // Orientation 1 is vertical, which matches the LinearLayoutManager's default orientation.
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // The first getValue creates the view model through the component's factory; a recreated
        // view gets the same instance while the fragment's store survives.
        AlbumSongsViewModel albumSongsViewModel = (AlbumSongsViewModel) albumViewModelLazy.getValue();
        Bundle arguments = requireArguments();
        // The key "id" must match the one IndividualAlbumActivity puts in the arguments.
        // requireArguments throws if no arguments were set, and a missing id throws a
        // NullPointerException.
        String string = arguments.getString("id");
        if (string == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(string, "bundle!!.getString(ID)!!");
        // Kept in a field so the menu item and the click handler both reach the same album id and
        // controller.
        albumViewModel = albumSongsViewModel.createAlbumViewModel(string);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so a
        // destroyed view and its adapter get no more writes.
        albumViewModel.albumSongsViewModel.state.observe(getViewLifecycleOwner(), new AlbumSongsObserver<>(view, adapter));
    }

    public AlbumSonglistFragment() {
        this(0, 1, null);
    }

    public AlbumSonglistFragment(int contentLayoutId) {
        super(contentLayoutId);
        // Both lazies only capture their providers here; no component or view model exists until
        // the first getValue.
        Function0<ClipSubcomponent> componentProvider = new ComponentProvider();
        this.albumComponent = LazyKt.lazy(componentProvider);

        SongsFactoryProvider factoryProvider = new SongsFactoryProvider();
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);

        // The factory producer reads albumComponent on its first call, so creating the view model
        // also builds the component.
        this.albumViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AlbumSongsViewModel.class), new ViewModelStoreProvider(ownerProvider), factoryProvider);

        getClass().getCanonicalName();
    }

    public AlbumSonglistFragment(int contentLayoutId, int mask, DefaultConstructorMarker marker) {
        // Bit 0 of mask set means "use the default layout" and ignores contentLayoutId. For
        // example, (0, 1) gives fragment_mediaitem_list, while (5, 0) uses layout 5.
        this((mask & 1) != 0 ? R.layout.fragment_mediaitem_list : contentLayoutId);
    }

    private final class SongsFactoryProvider extends Lambda<AlbumSongsViewModelFactory> implements Function0<AlbumSongsViewModelFactory> {

        @Override
        public AlbumSongsViewModelFactory invoke() {
            // Reads albumComponent, so the component is built no later than the first view model
            // creation.
            return ((ClipSubcomponent) albumComponent.getValue()).getAlbumSongsViewModelFactory();
        }

        public SongsFactoryProvider() {
            super(0);
        }
    }

    private final class ComponentProvider extends Lambda<ClipSubcomponent> implements Function0<ClipSubcomponent> {

        @Override
        public ClipSubcomponent invoke() {
            // Casts the builder to the concrete FeatureComponentBuilder to reach its appComponent.
            AppComponent2.FeatureComponentBuilder featureBuilder = (AppComponent2.FeatureComponentBuilder) AppComponentExtensions.appComponent(AlbumSonglistFragment.this).clipSubcomponentBuilder();
            // Builds the feature component as an inner instance of that app component, passing
            // null.
            return featureBuilder.appComponent.new FeatureComponent(null);
        }

        public ComponentProvider() {
            super(0);
        }
    }

    private final class MediaItemClickHandler extends Lambda<Unit> implements Function2<SongInfo, Integer, Unit> {

        public MediaItemClickHandler() {
            super(2);
        }

        @Override
        public Unit invoke(SongInfo item, Integer position) {
            // The position is unboxed but never used; only the song id and the album id from
            // albumViewModel go into the action.
            SongInfo mediaItem = (SongInfo) item;
            ((Number) position).intValue();
            if (mediaItem == null) {
                Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
                throw null;
            }
            AlbumSongsViewModel.AlbumViewModel albumViewModel = AlbumSonglistFragment.this.albumViewModel;
            if (albumViewModel != null) {
                AlbumSongsViewModel albumSongsViewModel = albumViewModel.albumSongsViewModel;
                // The action carries the album id and the song id to the player framework held by
                // the album's view model; the tap causes no direct UI change here.
                PlaybackAction.AlbumStartPlayingSong albumActionMessage = new PlaybackAction.AlbumStartPlayingSong(albumViewModel.albumId, mediaItem.id);
                albumSongsViewModel.playerFramework.sendAction(albumActionMessage);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("albumViewModel");
                throw null;
            }
        }
    }

}
