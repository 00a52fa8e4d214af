/*
 * A bottom sheet that searches songs and adds a tapped song to a playlist being edited. onAttach
 * creates the result adapter, whose click handler adds the song to a PlaylistEditViewModel.
 * onCreateView sizes the root, attaches that adapter and feeds it every result list the search
 * model emits. onViewCreated watches the search bar and asks the search model to filter only when
 * the event count exceeds 2. The edit model comes from the parent fragment's store and the search
 * model from this fragment's own store, so edits reach the editor that opened the sheet.
 */
package app.playlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.component.AppComponent2;
import app.music.song.SongInfo;
import app.playback.ViewIds;
import app.playback.factory.PlaybackViewModelFactory;
import app.playback.factory.SongSearchViewModel;
import app.queue.ui.SongQueueAdapter2;
import app.ui.SearchEvent;

import com.lanvaro.calc.R;
import com.lanvaro.calc.customViews.AppEditText;

import java.util.List;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.NoWhenBranchMatchedException;
import app.di.component.AppComponentExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Assigned in onAttach and read in onCreateView and on every result update.
     */
    public SongQueueAdapter2 mAdapter;
    /**
     * Used as the root view's layout height, in pixels as ViewGroup.LayoutParams expects.
     */
    public final int height;
    /**
     * Resolves the PlaylistEditViewModel on first getValue, which in this code is the first song
     * tap.
     */
    public final kotlin.Lazy viewModel;

    /**
     * Resolves the SongSearchViewModel on first getValue, in onCreateView or on the first
     * qualifying text event.
     */
    public final kotlin.Lazy searchViewModel;


    @Override
    public void onDestroyView() {
        // Adds nothing to the default teardown; the result observers are tied to the view
        // lifecycle and stop by themselves.
        super.onDestroyView();
    }


    /**
     * Needs mAdapter, which onAttach assigns. If onAttach has not run, this throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container
            , Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        else {
            // attachToRoot is false so the dialog's own container adds the view.
            View view = inflater.inflate(R.layout.search_song_layout, container, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            // Replaces any inflated layout params: width fills the parent and height is fixed to
            // the constructor value.
            view.setLayoutParams(new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, this.height)
            );
            RecyclerView recyclerView1 = (RecyclerView) view.findViewById(ViewIds.searchRecyclerView);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView1, "view.searchRecyclerView");
            SongQueueAdapter2 adapter = this.mAdapter;
            if (adapter != null) {
                recyclerView1.setAdapter(adapter);
                RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.searchRecyclerView);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "view.searchRecyclerView");
                // Vertical and not reversed, so results appear top to bottom in list order.
                recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false));
                ((SongSearchViewModel) this.searchViewModel.getValue()).getSongs()
                        .observe(this.getViewLifecycleOwner(), new Observer() {

                            @Override
                            public void onChanged(Object o) {
                                // Each emitted list replaces the adapter's contents through
                                // submitSongs. Because the observer is bound to the view lifecycle
                                // owner, it receives nothing after the view is destroyed.
                                List t = (List) o;
                                SongQueueAdapter2 adapter = SearchFragment.this.mAdapter;
                                if (adapter != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(t, "it");
                                    adapter.submitSongs(t);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                    throw null;
                                }
                            }
                        });
                return view;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else {
            // The cast requires the layout's search bar to be an AppEditText whose textState
            // LiveData emits SearchEvent values.
            AppEditText appEditText = (AppEditText) view.findViewById(ViewIds.appEditTextSearchBar);
            appEditText.textState.observe(this.getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object o) {
                    SearchEvent event = (SearchEvent) o;
                    if (!(event instanceof SearchEvent.TextChanged)) {
                        // Any SearchEvent other than TextChanged throws, so new event kinds need
                        // handling here.
                        throw new NoWhenBranchMatchedException();
                    } else {
                        // Filtering starts only when count exceeds 2. A count of 3 calls
                        // filterSongs with the text; 2 or less leaves the previous results shown.
                        if (((SearchEvent.TextChanged) event).count > 2) {
                            ((SongSearchViewModel)
                                    SearchFragment.this.searchViewModel.getValue()).filterSongs(String.valueOf(((SearchEvent.TextChanged) event).text));
                        }

                    }
                }
            });
        }
    }

    /**
     * Builds a new screen subcomponent from the app component each time it is invoked and returns
     * that subcomponent's playback view model factory.
     */
    final class PlaybackFactoryProvider extends Lambda<PlaybackViewModelFactory> implements Function0<PlaybackViewModelFactory> {
        PlaybackFactoryProvider() {
            super(0);
        }

        @Override
        public final PlaybackViewModelFactory invoke() {
            return ((AppComponent2.ScreenComponent) ((AppComponent2.ScreenComponentBuilder) AppComponentExtensions.appComponent(SearchFragment.this).screenSubcomponentBuilder()).createScreen())
                    .playbackViewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the adapter here so onCreateView finds it set. A click adds the tapped song to the
     * edited playlist.
     */
    @Override
    public void onAttach(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else {
            super.onAttach(context);
            // The click callback takes a song and its position. The position is unboxed and
            // discarded, and only the song matters.
            final class ItemClickHandler extends Lambda<kotlin.Unit> implements Function2<SongInfo, Integer, kotlin.Unit> {
                @Override
                public kotlin.Unit invoke(SongInfo first, Integer second) {

                    SongInfo songInfo = (SongInfo) first;
                    ((Number) second).intValue();
                    // A null song is rejected with an exception before the edit model is touched.
                    if (songInfo == null) {
                        Intrinsics.checkNotNullParameter(songInfo, "songInfo");
                        throw null;
                    } else {
                        ((PlaylistEditViewModel)
                                SearchFragment.this.viewModel.getValue()).addSong(songInfo);
                        return kotlin.Unit.INSTANCE;
                    }

                }

                ItemClickHandler() {
                    super(2);
                }
            }

            // A new adapter is created on every attach and replaces any earlier one, together with
            // its contents.
            this.mAdapter = new SongQueueAdapter2(new ItemClickHandler(), (String) null, (String) null, 6);
        }
    }

    /**
     * Builds both view model holders. The edit model is kept in the parent editor's store with the
     * default factory; the search model is kept in this fragment's store and uses
     * PlaybackFactoryProvider.
     */
    public SearchFragment(int height) {
        // Both lazies below only record their providers here; no store, factory or parent is
        // touched until first use.
        this.height = height;
        // Supplies the owner of the edit model's store. requireParentFragment throws if no parent
        // fragment is set when the lazy resolves.
        final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

           private final Fragment fragment;

            @Override
            public final Fragment invoke() {
                // The model of the playlist being edited is kept by the editor that opens this sheet.
                return this.fragment.requireParentFragment();
            }

            FragmentProvider(Fragment fragment) {
                super(0);
                this.fragment = fragment;
            }
        }

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Looks up the owner each time and returns its store, so the store comes from whatever
        // fragment the provider returns at resolve time.
        final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

            private final Function0 ownerProvider;

            @Override
            public final ViewModelStore invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerProvider.invoke();
                ViewModelStore store = owner.getViewModelStore();

                Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
                return store;
            }

            ViewModelStoreProvider(Function0 ownerProvider) {
                super(0);
                this.ownerProvider = ownerProvider;
            }
        }

        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(fragmentProvider);
        // Uses this sheet's default factory to create the edit model when the parent's store does
        // not hold one yet.
        Function0 factory = () -> getDefaultViewModelProviderFactory();
        // Keyed by PlaylistEditViewModel in the parent's store, so it resolves to the same
        // instance the parent fragment gets from that store.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlaylistEditViewModel.class), storeProvider, factory);

        PlaybackFactoryProvider factoryProvider = new PlaybackFactoryProvider();
        final class FragmentProvider2 extends Lambda<Fragment> implements Function0<Fragment> {

            private final Fragment fragment;

            @Override
            public Fragment invoke() {
                return this.fragment;
            }

            FragmentProvider2(Fragment fragment) {
                super(0);
                this.fragment = fragment;
            }
        }

        // Returns this sheet itself, so the search model is held in the sheet's own store.
        FragmentProvider2 fragmentProvider2 = new FragmentProvider2(this);



        final class ViewModelStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

            private final Function0 ownerProvider;

            @Override
            public final ViewModelStore invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerProvider.invoke();
                ViewModelStore store = owner.getViewModelStore();

                Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
                return store;
            }

            ViewModelStoreProvider2(Function0 ownerProvider) {
                super(0);
                this.ownerProvider = ownerProvider;
            }
        }


        ViewModelStoreProvider2 storeProvider2 = new ViewModelStoreProvider2(fragmentProvider2);

        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(SongSearchViewModel.class);
        Function0 factory2 = factoryProvider;

        // The factory is asked for only when the sheet's store has no SongSearchViewModel yet.
        this.searchViewModel = new ViewModelLazy(viewModelClass, storeProvider2, factory2);
    }
}
