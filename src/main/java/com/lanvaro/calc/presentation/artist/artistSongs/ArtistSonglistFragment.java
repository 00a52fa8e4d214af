/*
 * Lists one artist's songs. The artist id arrives under the "ID" argument built by
 * createArguments. onAttach uses it to build a clip component, and onCreate gets an
 * ArtistViewModel from that component's factory. onCreateView inflates the list and observes the
 * artist for the header and the songs for the adapter and the empty layout. These steps must run
 * in that order, because each reads the field the previous one set and throws if it is missing.
 * Any open dialog is dismissed on pause, stop and detach.
 */
package com.lanvaro.calc.presentation.artist.artistSongs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playback.ViewIds;
import app.music.artist.ArtistInfo;
import app.music.song.SongInfo;
import app.artist.viewmodel.ArtistViewModel;
import app.queue.ui.PlaybackController;
import app.queue.ui.SongQueueAdapter2;
import app.di.component.AppComponent2;
import app.di.component.SubcomponentRegistry;
import app.ui.songoption.SongOptionDialog;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.homeDashboards.SongScopeFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Preconditions;
import app.di.component.AppComponentExtensions;
import app.ui.Navigation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public class ArtistSonglistFragment extends Fragment {

    /**
     * Set in onCreate. Every handler and observer reads it and throws if it is still null.
     */
    public ArtistViewModel artistSongsViewModel;
    /**
     * Only ever dismissed and cleared by the lifecycle callbacks below.
     */
    public SongOptionDialog dialog;
    public HashMap viewCache;
    /**
     * Built in onAttach from the artist id.
     */
    public SubcomponentRegistry artistComponent;

    /**
     * Uses the key "ID", the one onAttach reads; a null artist throws before any bundle is built.
     */
    public static final Bundle createArguments(ArtistInfo songInfo) {
        if (songInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ID", songInfo.id);
            return bundle;
        }
        Intrinsics.checkNotNullParameter(songInfo, "songInfo");
        throw null;
    }

    /**
     * Returns null without caching while there is no view, so a later call can still succeed. A null
     * lookup result is stored but reads back as absent.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }

        super.onAttach(context);
        SubcomponentRegistry.SubcomponentBuilder componentFactory = AppComponentExtensions.appComponent(this).subcomponentBuilder();

        // Both the arguments and their "ID" entry are required; if either is missing, a
        // NullPointerException is thrown before the component exists.
        Bundle bundle = getArguments();
        if (bundle == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String artistId = bundle.getString("ID");
        if (artistId == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(artistId, "bundle!!.getString(ID)!!");
        // The builder is cast to the concrete ClipComponentBuilder, and the artist id is set as
        // its clipName before the component is made.
        AppComponent2.ClipComponentBuilder clipBuilder = (AppComponent2.ClipComponentBuilder) componentFactory;
        clipBuilder.clipName = artistId;

        // Dagger's builder check that the required String has been supplied.
        Preconditions.checkBuilderRequirement(artistId, String.class);

        // The component is built with the artist id, and onCreate reads it through
        // artistComponent.
        artistComponent = clipBuilder.appComponent.new ClipComponent(clipBuilder.clipName, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);

        // artistComponent is set in onAttach, which runs before onCreate; if it is still null, the
        // fragment throws here.
        SubcomponentRegistry artistComponent2 = artistComponent;
        if (artistComponent2 != null) {
            AppComponent2.ClipComponent feature = (AppComponent2.ClipComponent) artistComponent2;
            ViewModelProvider.Factory factory = feature.createArtistViewModelFactory();

            // Scoped to this fragment's ViewModelStore. After a configuration change the same
            // ArtistViewModel comes back, and the factory is only used when none exists yet.
            ViewModel viewModel = new ViewModelProvider(this, factory).get(ArtistViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…istViewModel::class.java)");
            artistSongsViewModel = (ArtistViewModel) viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("artistComponent");
            throw null;
        }
    }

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

    /**
     * onCreateView inflates whatever this returns, so a subclass can swap the layout by overriding
     * it.
     */
    public int getLayoutId() {
        return R.layout.fragment_mediaitem_list_non_editable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        final View view = inflater.inflate(getLayoutId(), container, false);

        ArtistViewModel viewModel = artistSongsViewModel;
        if (viewModel != null) {
            Observer headerObserver = new SongHeaderObserver(view);
            // The header observer holds this view, and observing with the view lifecycle owner
            // ends its updates when that view is destroyed.
            viewModel.artist.observe(getViewLifecycleOwner(), headerObserver);

            Function2 mediaActionLambda = new PlaySongClickHandler();
            Function2 payActionLambda = EmptySongItemAction.INSTANCE;
            Function2 songActionLambda = new SongItemClickHandler();
            // In order, the adapter gets a handler that plays the tapped song in the current
            // source, the no-op EmptySongItemAction, and a handler that opens the song scope
            // screen.
            final SongQueueAdapter2 adapter = new SongQueueAdapter2( mediaActionLambda,  payActionLambda,  songActionLambda);
            View view2 = view;
            Intrinsics.checkExpressionValueIsNotNull(view2, "view");

            View findViewById = view2.findViewById(ViewIds.list);
            // Unlike the album list, a missing RecyclerView only skips the list setup; the
            // observers are still registered and the view is still returned.
            if (findViewById instanceof androidx.recyclerview.widget.RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) findViewById;
                recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), 1));
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                recyclerView.setAdapter(adapter);

            }


            ArtistViewModel viewModel2 = artistSongsViewModel;
            if (viewModel2 != null) {
                // Each new list replaces the adapter's songs, then the empty layout and the menu
                // list follow its size. For example, an empty list shows emptyLayout with its
                // header text, while a list of three songs hides emptyLayout and shows
                // menuRecyclerView.
                viewModel2.artistSongs.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        // Any throwable from this block goes to rethrow$ and leaves unchanged, so
                        // failures keep their original type.
                        try {
                            List list = (List) obj;
                            SongQueueAdapter2 songsAdapter = adapter;
                            Intrinsics.checkExpressionValueIsNotNull(list, "it");

                            songsAdapter.submitSongs(list);
                            if (list.isEmpty()) {
                                // emptyLayout is looked up on the inflated view directly, so a
                                // layout without it simply skips this step.
                                View emptyLayout = view.findViewById(R.id.emptyLayout);
                                if (emptyLayout != null) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    // Read through findCachedViewById, so it depends on the view being
                                    // set by the time data arrives.
                                    TextView emptyHeader = (TextView) findCachedViewById(ViewIds.empty_header);
                                    // Throws if the layout has emptyLayout but no empty_header.
                                    Intrinsics.checkExpressionValueIsNotNull(emptyHeader, "empty_header");
                                    Context context = emptyLayout.getContext();
                                    String string = context.getString(R.string.empty_list_message_header);
                                    Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026mpty_list_message_header)");

                                    // Joins the parts of the header text around "?" with "Songs from artist". For
                                    // example, "No ? here" becomes "No Songs from artist here", and text without "?"
                                    // stays unchanged.
                                    String stringBuilder = string.replace("?", "Songs from artist");
                                    emptyHeader.setText(stringBuilder);
                                }
                            } else {
                                View findViewById = view.findViewById(R.id.emptyLayout);
                                if (findViewById != null) {
                                    findViewById.setVisibility(View.GONE);
                                }
                            }

                            // menuRecyclerView is only ever made visible here, so a later empty
                            // list leaves it as it was.
                            if (!list.isEmpty()) {
                                View findViewById2 = view.findViewById(R.id.menuRecyclerView);
                                if (findViewById2 != null) {
                                    findViewById2.setVisibility(View.VISIBLE);
                                }
                                view.invalidate();
                            }
                        }
                        catch(Throwable th)
                        {
                            throw rethrow$(th);
                        }
                    }

                    // Throws th unchanged, checked or not, by casting it to the type parameter.
                    // The RuntimeException return type only lets the caller write throw; the
                    // method never returns normally.
                    private  <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T{
                        throw (T) th;
                    }
                } );
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("artistSongsViewModel");
                throw null;
            }

            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("artistSongsViewModel");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * onDetach, onPause and onStop all dismiss any open dialog and drop the reference. A second
     * call finds null and skips the dialog.
     */
    @Override
    public void onDetach() {
        DialogFragment dialogFragment = dialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        dialog = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        DialogFragment dialogFragment = dialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        dialog = null;
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        }

        boolean z = false;
        // Only the play item is consumed, by handing off to the artist view model's controller;
        // other items return false.
        if (item.getItemId() == R.id.action_play) {
            ArtistViewModel viewModel = artistSongsViewModel;
            if (viewModel != null) {
                PlaybackController playerInteractor = viewModel.playerInteractor;
                PlaybackController.setSourceOrDefault$default(playerInteractor, null, 1);
                z = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("artistSongsViewModel");
                throw null;
            }
        }
        return z;
    }

    @Override
    public void onStop() {
        DialogFragment dialogFragment = dialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        dialog = null;
        super.onStop();
    }

    public ArtistSonglistFragment() {
        getClass().getCanonicalName();
    }

    /**
     * Run from onDestroyView so that a new view hierarchy never receives views cached from the old
     * one; the map itself is kept for reuse.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Ignores the position and asks the artist controller to play this song within its current
     * source; it needs onCreate to have set the view model.
     */
    private final class PlaySongClickHandler extends Lambda<Unit> implements Function2<SongInfo, Integer, Unit> {

        @Override
        public Unit invoke(SongInfo item, Integer position) {
            SongInfo mediaItem = (SongInfo) item;
            ((Number) position).intValue();
            if (mediaItem == null) {
                Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
                throw null;
            }
            ArtistViewModel viewModel = ArtistSonglistFragment.this.artistSongsViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("artistSongsViewModel");
                throw null;
            }
            viewModel.playerInteractor.playSongInCurrentSource(mediaItem);
            return Unit.INSTANCE;
        }

        public PlaySongClickHandler() {
            super(2);
        }
    }

    /**
     * Ignores the position and opens the song scope screen through the global navigation action,
     * passing only the song id through SongScopeFragment.createArguments.
     */
    private final class SongItemClickHandler extends Lambda<Unit> implements Function2<SongInfo, Integer, Unit> {

        @Override
        public Unit invoke(SongInfo item, Integer position) {
            SongInfo songItem = (SongInfo) item;
            ((Number) position).intValue();
            if (songItem == null) {
                Intrinsics.checkNotNullParameter(songItem, "songItem");
                throw null;
            }
            Navigation.navigate(ArtistSonglistFragment.this, R.id.action_global_songScopeFragment,
                    SongScopeFragment.createArguments(songItem.id));
            return Unit.INSTANCE;
        }

        public SongItemClickHandler() {
            super(2);
        }
    }
}
