/*
 * Checks the song list, search and a song's scope screen, all inside one MainActivity built fresh
 * before every test on PlayerHost's three-song library. Each step acts on real views or menu
 * items. It then waits with PlayerHost.await for a destination, a list's titles, or the player's
 * current song and queue. The scope test also seeds favorites, recent plays and a playlist in
 * Room, and checks that removing a song from a list writes through to the database.
 */
package com.lanvaro.calc.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.database.FavSong;
import app.database.Playlist;
import app.database.PlaylistSong;
import app.database.RecentlyPlayedSong;
import app.playback.ViewIds;
import app.playback.source.ShuffleState;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvaro.calc.MainActivity;
import com.lanvaro.calc.core.database.AppDatabase;
import com.lanvaro.calc.customViews.AppEditText;
import com.lanvaro.calc.presentation.homeDashboards.SongScopeFragment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import media.AppTest;
import media.PlayerHost;
import media.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/** The song list, search and song-scope screens, reached from the main screen. */
@Config(qualifiers = "h1200dp")
public class SongScreensTest extends AppTest {
    /**
     * Built in start, which JUnit runs after AppTest.startApp has set up the app and its library.
     */
    private MainActivity activity;
    private NavController navigation;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        navigation = Navigation.findNavController(activity, ViewIds.nav_host_fragment);
    }

    /**
     * Returns whichever fragment Screens.shown reports for the activity. It is called again after
     * each navigation rather than kept.
     */
    private Fragment screen() {
        return Screens.shown(activity);
    }

    @Test
    public void songListPlaysAllShufflesAndOpensASongsScope() throws Exception {
        ((BottomNavigationView) activity.findViewById(ViewIds.bottomNavigationView)).setSelectedItemId(ViewIds.songs);
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.songListFragment);
        RecyclerView list = screen().getView().findViewById(ViewIds.list);
        PlayerHost.await(() -> Screens.titles(list).equals(Arrays.asList("Alpha", "Bravo", "Charlie")));

        // Calling onOptionsItemSelected with a RoboMenuItem stands in for a menu tap. Play-all
        // starts at "1" and queues the whole library "1","2","3".
        screen().onOptionsItemSelected(new RoboMenuItem(ViewIds.action_play));
        PlayerHost.await(() -> plays("1", "1", "2", "3"));
        // Tapping a row changes only the current song, and the queue stays as play-all built it.
        Screens.row(list, "Charlie").performClick();
        PlayerHost.await(() -> plays("3", "1", "2", "3"));
        ViewGroup tiles = screen().getView().findViewById(ViewIds.tileLayout);
        // The second tile turns shuffle on, which is read back from the player framework's media
        // state.
        tiles.getChildAt(1).performClick();
        PlayerHost.await(() -> component.playerFramework().getMediaState().state.shuffleState == ShuffleState.ShuffleOn.INSTANCE);

        // The tap goes to the row's songDisplayView, which opens the song's scope instead of
        // playing it.
        Screens.row(list, "Bravo").findViewById(ViewIds.songDisplayView).performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.songScopeFragment);
    }

    @Test
    public void searchFiltersByTitleArtistOrPathAndPlaysATap() throws Exception {
        activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.app_bar_search));
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.searchSonglistFragment);
        View search = screen().getView();
        AppEditText bar = search.findViewById(ViewIds.appEditTextSearchBar);
        RecyclerView results = search.findViewById(ViewIds.searchRecyclerView);
        // With an empty query, all three songs are listed.
        PlayerHost.await(() -> Screens.titles(results).size() == 3);
        // Matching ignores case, since "BRAV" finds Bravo. "bob" finds Charlie and "media/1" finds
        // Alpha, which the test name ties to artist and path matches.
        bar.setText("BRAV");
        PlayerHost.await(() -> Screens.titles(results).equals(Arrays.asList("Bravo")));
        bar.setText("bob");
        PlayerHost.await(() -> Screens.titles(results).equals(Arrays.asList("Charlie")));
        bar.setText("media/1");
        PlayerHost.await(() -> Screens.titles(results).equals(Arrays.asList("Alpha")));
        // Tapping a search result plays that song with the whole library as the queue.
        Screens.row(results, "Alpha").performClick();
        PlayerHost.await(() -> plays("1", "1", "2", "3"));
        // A query that matches nothing leaves the result list empty.
        bar.setText("nothing like it");
        PlayerHost.await(() -> Screens.titles(results).isEmpty());
    }

    @Test
    public void songScopeListsTheSongsListsPlaysAndEditsThemAndOpensItsArtist() throws Exception {
        // Song "2" is put in Favorites, Recently Played and "Mix", so its scope lists four lists,
        // Recently Added included.
        AppDatabase database = AppDatabase.Companion.getInstance(activity);
        database.favSongDao().insert(new FavSong("2", new Date()));
        database.recentlyPlayedSongDao().insert(new RecentlyPlayedSong("2", new Date()));
        database.playlistDao().insert(new Playlist("Mix", new Date(), new Date()));
        database.playlistSongDao().insertAll(Arrays.asList(new PlaylistSong("3", "Mix", 0), new PlaylistSong("2", "Mix", 1)));

        // createArguments takes the song id. The await also checks for the view, because the
        // fragment can be shown before its view exists.
        navigation.navigate(ViewIds.action_global_songScopeFragment, SongScopeFragment.createArguments("2"));
        PlayerHost.await(() -> screen() instanceof SongScopeFragment && screen().getView() != null);
        View scope = screen().getView();
        RecyclerView lists = scope.findViewById(ViewIds.list);
        PlayerHost.await(() -> Screens.titles(lists).equals(Arrays.asList("Favorites", "Recently Played", "Recently Added", "Mix")));
        // The title is compared exactly, leading space included, against the artist of song "2".
        assertEquals(" BY Ann", String.valueOf(((TextView) scope.findViewById(ViewIds.dashboardMainTitle)).getText()));

        // Tapping a list plays it starting from this song, so the current song is "2" in the queue
        // "3","2" of "Mix". The screen then navigates away.
        Screens.row(lists, "Mix").performClick();
        PlayerHost.await(() -> plays("2", "3", "2"));
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() != ViewIds.songScopeFragment);

        // The scope is opened again because playing the list navigated away from it.
        navigation.navigate(ViewIds.action_global_songScopeFragment, SongScopeFragment.createArguments("2"));
        PlayerHost.await(() -> screen() instanceof SongScopeFragment && screen().getView() != null);
        RecyclerView again = screen().getView().findViewById(ViewIds.list);
        PlayerHost.await(() -> Screens.titles(again).size() == 4);
        // Tapping a row's description removes the song from that list, and the DAO count confirms
        // it as 0.
        Screens.row(again, "Favorites").findViewById(ViewIds.description).performClick();
        assertEquals(0, database.favSongDao().countBySongId("2"));

        navigation.navigate(ViewIds.action_global_songScopeFragment, SongScopeFragment.createArguments("2"));
        PlayerHost.await(() -> screen() instanceof SongScopeFragment && screen().getView() != null);
        View last = screen().getView();
        RecyclerView remaining = last.findViewById(ViewIds.list);
        // Once the favorite is removed, only three lists contain the song.
        PlayerHost.await(() -> Screens.titles(remaining).equals(Arrays.asList("Recently Played", "Recently Added", "Mix")));
        Screens.row(remaining, "Recently Played").findViewById(ViewIds.description).performClick();
        // Removing the song from Recently Played empties that table, since song "2" was its only
        // entry.
        assertTrue(database.recentlyPlayedSongDao().getAll().isEmpty());

        // viewAll opens the artist's song list.
        last.findViewById(ViewIds.viewAll).performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.artistSonglistFragment);
    }
}
