/*
 * Builds the home dashboard screen: a fragment-scoped DashboardViewModel feeds a merged song grid,
 * a playlist grid and navigation events. Three cards send refresh events on tap and open list
 * screens on long press. The screen subcomponent is created lazily and supplies the view model
 * factory. Adapters and the RxJava subscription live from onCreate to onDestroy, while LiveData
 * observers and view wiring are redone in each onViewCreated against the view lifecycle owner, so
 * a rebuilt view reuses the same adapters.
 */
package com.lanvaro.calc.presentation.homeDashboards;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playback.ViewIds;
import app.music.playlist.PlaylistInfo;
import app.music.song.SongInfo;
import app.dashboard.ActionViewBinder;
import app.dashboard.DashboardEventObserver;
import app.dashboard.DashboardSection;
import app.dashboard.DashboardSong;
import app.dashboard.DashboardSongs;
import app.dashboard.DashboardType;
import app.dashboard.DashboardViewModel;
import app.dashboard.SongAdapter;
import app.dashboard.UpdateDashboardMainViewCoroutine;
import app.di.component.AppComponent;
import app.di.component.ScreenSubcomponent;
import app.ui.ItemAdapter;
import app.ui.view.PrefsHolder;

import com.lanvaro.calc.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import com.lanvaro.calc.customViews.DashboardIconView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import app.di.component.AppComponentExtensions;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public class DashboardFragment extends Fragment {

    /**
     * Built on the first getValue call from the fragment's app component. The factory supplier in
     * viewModelLazy is what reads it.
     */
    public final kotlin.Lazy componentLazy = LazyKt.lazy(() -> AppComponentExtensions.appComponent(this).screenSubcomponentBuilder().createScreen());

    /**
     * Runs UpdateDashboardMainViewCoroutine in the fragment's lifecycle scope, so the work is
     * cancelled when that lifecycle is destroyed. It is called from the navigation observer with
     * the current view and the emitted section.
     */
    public static final void onDashboardItemSelected(DashboardFragment dashboardFragment, View view, DashboardSection dashboardSection) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dashboardFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDashboardMainViewCoroutine(dashboardFragment, dashboardSection, view, null));
    }

    /**
     * The store supplier resolves to this fragment's own ViewModelStore, so the view model is kept
     * per fragment instance and survives view re-creation. The factory comes from the screen
     * subcomponent.
     */
    public final kotlin.Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DashboardViewModel.class), new ViewModelStoreSupplier(new FragmentSupplier(this)), () -> ((ScreenSubcomponent) componentLazy.getValue()).getDashboardViewModelFactory());
    /**
     * Holds the song adapter's action subscription and is disposed in onDestroy. Anything added to
     * it after dispose is disposed at once.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public SongAdapter dashboardSongsRecyclerViewAdapter;
    public ItemAdapter<PlaylistInfo> playlistRecyclerViewAdapter;

    public DashboardFragment() {
        super(R.layout.fragment_dashboard);
    }

    /**
     * Static access used by CardClickListener to send events; the first call creates the view
     * model through the lazy.
     */
    public static final DashboardViewModel viewModelOf(DashboardFragment fragment) {
        return fragment.getDashboardViewModel();
    }

    public final DashboardViewModel getDashboardViewModel() {
        return (DashboardViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The subject is created before the adapter so every adapter action reaches
        // DashboardEventObserver. Its subscription goes into compositeDisposable, which onDestroy()
        // releases.
        PublishSubject dashboardSongsRecyclerViewAdapterActionsSubject = PublishSubject.create();
        compositeDisposable.add(dashboardSongsRecyclerViewAdapterActionsSubject.subscribe(new DashboardEventObserver<>(this)));
        dashboardSongsRecyclerViewAdapter = new SongAdapter(requireContext(), dashboardSongsRecyclerViewAdapterActionsSubject);
        // Starts empty and uses the dashboard_individual_song_item layout for each playlist. The
        // playlists observer fills it through setItems.
        playlistRecyclerViewAdapter = new ItemAdapter<>(new ArrayList<>(), R.layout.dashboard_individual_song_item);
        playlistRecyclerViewAdapter.getSubject().subscribe(new ActionViewBinder<>(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ActionBar actionBar;

        // The null check runs only when view is null and then throws, so everything below can
        // treat view as present.
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }

        // The title is set only when the support action bar has a custom view containing
        // titleName, and any missing piece skips it. An activity that is not an AppCompatActivity
        // fails the cast.
        actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            View actionView = actionBar.getCustomView();
            if (actionView != null) {
                TextView titleName = (TextView) actionView.findViewById(R.id.titleName);
                if (titleName != null) {
                    titleName.setText("Dashboard");
                }
            }
        }

        PrefsHolder prefsHolder = AppComponentExtensions.appComponent(this).prefsHolder();

        // Reads the stored height with 0 as the default, so a missing key gives a minimum height
        // of 0.
        int physicalHeight = prefsHolder.prefs.getInt(prefsHolder.heightKey, 0);

        // Doubling and then dividing as integers keeps two thirds, rounded down: 1920 gives 1280
        // and 1000 gives 666.
        int computedScreenImageHeight = (physicalHeight * 2) / 3;

        ((ConstraintLayout)view.findViewById(ViewIds.dashboardImage)).setMinimumHeight(computedScreenImageHeight);

        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so each onViewCreated adds exactly one observer for the new view.
        getDashboardViewModel().navigation.observe(getViewLifecycleOwner(), (Observer<DashboardSection>) it ->
                DashboardFragment.onDashboardItemSelected(this, view, it));

        // The three cards are DashboardIconView instances held as LinearLayout. The indices 0, 1
        // and 2 used here must match the song, artist and playlist branches in both card
        // listeners.
        LinearLayout songCard = (DashboardIconView) view.findViewById(ViewIds.songCard);
        LinearLayout artistCard = (DashboardIconView) view.findViewById(ViewIds.artistCard);
        LinearLayout playlistCard = (DashboardIconView) view.findViewById(ViewIds.playlistCard);

        songCard.setOnClickListener(new CardClickListener(0,this));
        songCard.setOnLongClickListener(new CardLongClickListener(0,this));

        artistCard.setOnClickListener(new CardClickListener(1, this));
        artistCard.setOnLongClickListener(new CardLongClickListener(1, this));

        playlistCard.setOnClickListener(new CardClickListener(2, this));
        playlistCard.setOnLongClickListener(new CardLongClickListener(2, this));

        getDashboardViewModel().songs.observe(getViewLifecycleOwner(), (Observer<DashboardSongs>) it -> {
            // A null DashboardSongs is ignored, and the grid keeps its current items.
            if (it != null) {
                SongAdapter adapter = dashboardSongsRecyclerViewAdapter;
                // Merge the three song lists by id, tagging each song with every list it appears in.
                HashMap<String, DashboardSong> songMap = new HashMap<>();
                // Lists are merged in the order favourites, recently added, recently played. A
                // duplicate id within favSongs replaces the earlier entry.
                for (SongInfo song : it.favSongs) {
                    songMap.put(song.id, new DashboardSong(song, CollectionsKt.listOf(DashboardType.Favorites.INSTANCE)));
                }
                for (SongInfo song : it.recentlyAddedSongs) {
                    if (songMap.containsKey(song.id)) {
                        DashboardSong existing = songMap.get(song.id);
                        // Builds a copy of existing whose dashboardTypes is the old list plus
                        // RecentlyAdded. A song that is both a favourite and recently added ends
                        // up with [Favorites, RecentlyAdded]. A song repeated within this list
                        // gets RecentlyAdded twice.
                        songMap.put(song.id, DashboardSong.copy$default(existing, null, CollectionsKt.plus(existing.dashboardTypes, DashboardType.RecentlyAdded.INSTANCE), 1));
                        continue;
                    }
                    songMap.put(song.id, new DashboardSong(song, CollectionsKt.listOf(DashboardType.RecentlyAdded.INSTANCE)));
                }
                for (SongInfo song : it.recentlyPlayedSongs) {
                    if (songMap.containsKey(song.id)) {
                        DashboardSong existing = songMap.get(song.id);
                        // Same merge for recently played: a song found in all three lists ends up
                        // with [Favorites, RecentlyAdded, RecentlyPlayed].
                        songMap.put(song.id, DashboardSong.copy$default(existing, null, CollectionsKt.plus(existing.dashboardTypes, DashboardType.RecentlyPlayed.INSTANCE), 1));
                        continue;
                    }
                    songMap.put(song.id, new DashboardSong(song, CollectionsKt.listOf(DashboardType.RecentlyPlayed.INSTANCE)));
                }
                // HashMap value order is unspecified, so the grid order does not follow the input
                // lists or the order of songs within them.
                Collection<DashboardSong> values = songMap.values();
                List list = CollectionsKt.toList(values);
                // The adapter's own list is cleared and refilled in place, then
                // notifyDataSetChanged redraws every item rather than animating individual
                // changes.
                List items = adapter.items;
                items.clear();
                items.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });

        getDashboardViewModel().playlists.observe(getViewLifecycleOwner(), (Observer<List<PlaylistInfo>>) it -> playlistRecyclerViewAdapter.setItems(it));

        ((RecyclerView)view.findViewById(ViewIds.quickPlayRecyclerView)).setAdapter(playlistRecyclerViewAdapter);
        ((RecyclerView)view.findViewById(ViewIds.quickPlayRecyclerView)).setLayoutManager(new GridLayoutManager(requireContext(), 2));

        ((RecyclerView)view.findViewById(ViewIds.curatedList)).setAdapter(dashboardSongsRecyclerViewAdapter);
        ((RecyclerView)view.findViewById(ViewIds.curatedList)).setLayoutManager(new GridLayoutManager(requireContext(), 2));

    }
}
