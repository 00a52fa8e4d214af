/*
 * For the song whose id arrives as the SONG_ID argument, lists which collections hold it and
 * offers the song's artist. onCreate builds a HomeScopeController from that id and the
 * application's sources, so viewModel is set before onViewCreated reads it. onViewCreated binds
 * the controller's state to ArtistBinder and fills an adapter whose bind events go to
 * ScopeItemBinder. scopes computes the rows once, when the view is created, so later changes to
 * favourites, recently played or playlists do not redraw them.
 */
package com.lanvaro.calc.presentation.homeDashboards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.ArtistBinder;
import app.dashboard.HomeItem;
import app.dashboard.HomeScopeController;
import app.database.PlaylistSong;
import app.di.component.AppComponent2;
import app.music.artist.ArtistInfo;
import app.playback.ViewIds;
import app.ui.AdapterEvent;
import app.ui.ItemAdapter;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.artist.artistSongs.ArtistSonglistFragment;

import java.util.ArrayList;
import java.util.List;


import unnamed.SongScopeClick;

import app.di.component.AppComponentExtensions;
import app.ui.Navigation;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The lists that one song is in (favourites, recently played, recently added and its playlists)
 * and its artist. Choosing a list plays the song in it; a row's action removes the song from
 * favourites or recently played, or adds it to the playlist.
 */
public final class SongScopeFragment extends DialogFragment {
    private static final String SONG_ID = "SONG_ID";

    public HomeScopeController viewModel;

    /**
     * This is the only key onCreate reads, so a bundle built any other way must still carry
     * SONG_ID.
     */
    public static Bundle createArguments(String songId) {
        Bundle arguments = new Bundle();
        arguments.putString(SONG_ID, songId);
        return arguments;
    }

    /**
     * Returns null before onCreate has run.
     */
    public static HomeScopeController getViewModelOf(SongScopeFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent2 component = AppComponentExtensions.appComponent(this);
        // requireArguments throws IllegalStateException when no arguments were set, and a bundle
        // without SONG_ID gives a null id.
        viewModel = new HomeScopeController(requireArguments().getString(SONG_ID), component.artistRepository(),
                component.allSongsSource(), component.daoMusicSource(), component.recentlyAddedSongSource(),
                component.daoSongSource(), component.playerFramework(), component.playlistSource(), null, 256);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_song_scope, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel.state.observe(getViewLifecycleOwner(), new ArtistBinder<>(this, view));
        ItemAdapter<HomeItem> adapter = new ItemAdapter<>(new ArrayList<>(), R.layout.song_scope_item);
        // Every bind event the adapter emits goes to ScopeItemBinder, which sets that row's texts
        // and listeners.
        adapter.getSubject().subscribe(new ScopeItemBinder(this));
        RecyclerView list = view.findViewById(ViewIds.list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        adapter.setItems(scopes());
    }

    /** The song's lists: favourites and recently played when it is in them, recently added, its playlists. */
    private List<HomeItem> scopes() {
        AppComponent2 component = AppComponentExtensions.appComponent(this);
        String songId = viewModel.getSongInfo().id;
        // Example: a song that is in favourites, not recently played, and in two playlists gives
        // four rows. They are Favorites, Recently Added and one row for each playlist.
        List<HomeItem> items = new ArrayList<>();
        if (component.daoMusicSource().dao.countBySongId(songId) > 0) {
            items.add(new HomeItem.FavSongItem("Favorites", getString(R.string.remove), R.drawable.music_white, null));
        }
        // contains relies on SongInfo equality with the object getSongInfo returns.
        if (component.daoSongSource().getAllMusic().contains(viewModel.getSongInfo())) {
            items.add(new HomeItem.RecentlyPlayedItem("Recently Played", getString(R.string.remove), R.drawable.music_white, null));
        }
        // Added unconditionally, unlike the two rows above.
        items.add(new HomeItem.RecentlyAddedItem("Recently Added", "", R.drawable.music_white, null));
        // One row per PlaylistSong entry for the song, so two entries naming the same playlist
        // give two rows.
        for (PlaylistSong entry : component.playlistSource().playlistSongsDao.getBySongId(songId)) {
            items.add(new HomeItem.CustomPlaylistItem(entry.playlistName, getString(R.string.add), R.drawable.music_white, null, 0));
        }
        return items;
    }

    /** "View More": the artist's songs. */
    public final void goToAllSongsByArtistScreen(ArtistInfo artistInfo) {
        // Builds the arguments with ArtistSonglistFragment's own createArguments from the given
        // ArtistInfo.
        Navigation.navigate(this, R.id.action_global_artistSonglistFragment, ArtistSonglistFragment.createArguments(artistInfo));
    }

    /** The artist's picture: the list of artists. */
    public final void goToAllAlbumsByArtistScreen(String artistName) {
        Navigation.navigate(this, R.id.artistListActivityFragment, null);
    }

    /** Binds a row: a tap plays the song in that list, the row's action acts on the list. */
    public static final class ScopeItemBinder implements Consumer<AdapterEvent<HomeItem>> {
        public final SongScopeFragment fragment;

        public ScopeItemBinder(SongScopeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void accept(AdapterEvent<HomeItem> event) {
            // Every event is cast to BindItemView, so the subject must emit only that kind; any
            // other kind throws ClassCastException.
            AdapterEvent.BindItemView<HomeItem> row = (AdapterEvent.BindItemView<HomeItem>) event;
            ((TextView) row.itemView.findViewById(ViewIds.title)).setText(row.item.getTitle());
            TextView action = row.itemView.findViewById(ViewIds.description);
            // The action label is chosen by item type, not read from the item. RecentlyAddedItem
            // gets an empty label, CustomPlaylistItem gets add, and every other type gets remove.
            action.setText(row.item instanceof HomeItem.RecentlyAddedItem ? "" : action.getResources().getString(
                    row.item instanceof HomeItem.CustomPlaylistItem ? R.string.add : R.string.remove));
            // Row, title and action each get their own SongScopeClick, built with different first
            // arguments. A clickable title takes taps on it away from the row's listener.
            row.itemView.setOnClickListener(new SongScopeClick(0, this, row));
            row.itemView.findViewById(ViewIds.title).setOnClickListener(new SongScopeClick(1, this, row));
            action.setOnClickListener(new SongScopeClick(2, this, row));
        }
    }
}
