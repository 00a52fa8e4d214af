/*
 * Drives the playlist screens end to end on a playlist "Mix" that is seeded before each test with
 * songs "3" then "2". Each test taps real views and waits with PlayerHost.await until the
 * navigation destination, the list titles or the player queue reach the expected state. It then
 * checks what the Room database stored. The first test goes from the main screen's playlist tab
 * through naming, song choice and an activity recreation. The second covers playing, adding songs,
 * deleting and the built-in lists, and the third covers the editor's three tabs. In these checks
 * the songs "1", "2" and "3" show as Alpha, Bravo and Charlie.
 */
package com.lanvaro.calc.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.database.FavSong;
import app.database.Playlist;
import app.database.PlaylistSong;
import app.database.RecentlyPlayedSong;
import app.playlist.BaseSongsFragment;
import app.playlist.CurrentSongListFragment;
import app.playlist.PlaylistEditConfigFragment;
import app.playlist.PlaylistItemsFragment;
import app.playlist.phase.ModifyPlaylistViewModel;
import app.playback.ViewIds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvaro.calc.MainActivity;
import com.lanvaro.calc.core.database.AppDatabase;
import com.lanvaro.calc.customViews.AppEditText;
import com.lanvaro.calc.customViews.AppTabLayout;
import com.lanvaro.calc.presentation.playlist.createEditPlaylist.Phase2SelectSongsFragment;
import com.lanvaro.calc.presentation.playlist.playlistSongsDisplay.PlaylistSongsDisplayActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import media.AppTest;
import media.PlayerHost;
import media.Screens;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The playlists screen, one playlist's songs, and creating and editing a playlist, on the Room database. */
@Config(qualifiers = "h1200dp")
public class PlaylistScreensTest extends AppTest {
    /**
     * The database obtained through AppDatabase.Companion.getInstance. The rows written through it
     * are what the screens are expected to read and show.
     */
    private AppDatabase database;

    @Before
    public void start() throws Exception {
        // JUnit runs AppTest.startApp before this method, so application is already set when the
        // database is fetched.
        database = AppDatabase.Companion.getInstance(application);
        database.playlistDao().insert(new Playlist("Mix", new Date(), new Date()));
        // Positions 0 and 1 give the order Charlie (song "3") before Bravo (song "2") that the
        // display checks expect.
        database.playlistSongDao().insertAll(Arrays.asList(new PlaylistSong("3", "Mix", 0), new PlaylistSong("2", "Mix", 1)));
    }

    /**
     * Reads a playlist's song ids straight from the DAO, in the order getByPlaylist returns them.
     * This lets assertions check stored state rather than what a list happens to show.
     */
    private List<String> stored(String playlist) {
        List<String> ids = new ArrayList<>();
        for (PlaylistSong song : database.playlistSongDao().getByPlaylist(playlist)) {
            ids.add(song.songId);
        }
        return ids;
    }

    /**
     * The tile row is a ViewGroup whose children are addressed by index. As the tests' checks
     * show, 0 plays, 1 deletes, 2 adds songs and 3 opens the editor.
     */
    private static View tile(View screen, int index) {
        return ((ViewGroup) screen.findViewById(ViewIds.tileLayout)).getChildAt(index);
    }

    /**
     * The playlist is passed by name in the "PLAYLIST_ID" extra, and built-in lists such as
     * "Favorites" are opened the same way. setup() takes the activity through create, start and
     * resume, so its views exist on return.
     */
    private PlaylistSongsDisplayActivity openPlaylist(String name) {
        return Robolectric.buildActivity(PlaylistSongsDisplayActivity.class,
                new Intent(application, PlaylistSongsDisplayActivity.class).putExtra("PLAYLIST_ID", name)).setup().get();
    }

    @Test
    public void playlistsScreenListsThemAndCreatesOneFromANameAndChosenSongs() throws Exception {
        ActivityController<MainActivity> device = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = device.get();
        NavController navigation = Navigation.findNavController(activity, ViewIds.nav_host_fragment);
        ((BottomNavigationView) activity.findViewById(ViewIds.bottomNavigationView)).setSelectedItemId(ViewIds.playlist);
        // The bottom navigation change is not applied at once, so the test waits for the
        // destination instead of asserting it immediately.
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.playlistListActivityFragment);
        View screen = Screens.shown(activity).getView();
        RecyclerView playlists = screen.findViewById(ViewIds.list);
        // The built-in lists come first, and "Mix" is the only stored playlist after them.
        PlayerHost.await(() -> Screens.titles(playlists).equals(Arrays.asList("Recently Added", "Favorites", "Recently Played", "Mix")));
        Screens.row(playlists, "Mix").performClick();
        // Tapping a playlist row starts PlaylistSongsDisplayActivity instead of navigating inside
        // MainActivity. The shadow records the started intent, so its extra can be read without
        // launching the activity.
        assertEquals("Mix", shadowOf(activity).getNextStartedActivity().getStringExtra("PLAYLIST_ID"));

        AppEditText name = screen.findViewById(ViewIds.playListNameInput);
        View next = screen.findViewById(ViewIds.continueButton);
        // A name made only of spaces counts as empty. The continue button stays hidden, and a
        // click on it leaves the destination unchanged.
        name.setText("   ");
        // The always-true condition only gives await one turn, so the screen can react to the new
        // text before the visibility is read.
        PlayerHost.await(() -> true);
        assertEquals(View.GONE, next.getVisibility());
        next.performClick();
        assertEquals(ViewIds.playlistListActivityFragment, navigation.getCurrentDestination().getId());

        name.setText("Road");
        // Once the name has text other than spaces, the continue button becomes visible.
        PlayerHost.await(() -> next.getVisibility() == View.VISIBLE);
        next.performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.phase2SelectSongs2);
        View choice = Screens.shown(activity).getView();
        RecyclerView songs = choice.findViewById(ViewIds.list);
        // The taps go Charlie then Alpha, yet the stored ids below come out as "1", "3", so the
        // stored order follows the library rather than the taps.
        Screens.row(songs, "Charlie").performClick();
        Screens.row(songs, "Alpha").performClick();
        // Turning the device keeps the playlist being made and the songs chosen.
        ModifyPlaylistViewModel chosen = Phase2SelectSongsFragment.viewModelOf((Phase2SelectSongsFragment) Screens.shown(activity));
        // recreate() destroys and rebuilds the activity as a configuration change does. After it
        // only turned and its own NavController are used.
        MainActivity turned = device.recreate().get();
        assertSame(chosen, Phase2SelectSongsFragment.viewModelOf((Phase2SelectSongsFragment) Screens.shown(turned)));
        NavController turnedNavigation = Navigation.findNavController(turned, ViewIds.nav_host_fragment);
        Screens.shown(turned).getView().findViewById(ViewIds.doneFloatingButton).performClick();
        PlayerHost.await(() -> turnedNavigation.getCurrentDestination().getId() == ViewIds.playlistSongsDisplayActivityFragment);
        // Done saves "Road" with the two chosen songs and moves to that playlist's display.
        assertEquals(Arrays.asList("1", "3"), stored("Road"));
        RecyclerView shown = Screens.shown(turned).getView().findViewById(ViewIds.list);
        PlayerHost.await(() -> Screens.titles(shown).equals(Arrays.asList("Alpha", "Charlie")));
    }

    @Test
    public void playlistScreenPlaysEditsAndDeletesAndShowsTheBuiltInLists() throws Exception {
        PlaylistSongsDisplayActivity activity = openPlaylist("Mix");
        NavController navigation = Navigation.findNavController(activity, com.lanvaro.calc.R.id.playlistNavHost);
        View screen = Screens.shown(activity).getView();
        RecyclerView songs = screen.findViewById(ViewIds.list);
        PlayerHost.await(() -> Screens.titles(songs).equals(Arrays.asList("Charlie", "Bravo")));
        // Tile 0 plays the playlist from its first song: current "3", queue "3","2". Tapping Bravo
        // then makes "2" current and leaves the queue unchanged.
        tile(screen, 0).performClick();
        PlayerHost.await(() -> plays("3", "3", "2"));
        Screens.row(songs, "Bravo").performClick();
        PlayerHost.await(() -> plays("2", "3", "2"));

        // Tile 2 reopens song choice with the playlist's songs already chosen. Tapping Charlie
        // clears it and tapping Alpha adds it, so "Mix" goes from "3","2" to "1","2".
        tile(screen, 2).performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.phase2SelectSongs2);
        View choice = Screens.shown(activity).getView();
        RecyclerView options = choice.findViewById(ViewIds.list);
        Screens.row(options, "Charlie").performClick();
        Screens.row(options, "Alpha").performClick();
        choice.findViewById(ViewIds.doneFloatingButton).performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.playlistSongsDisplayActivityFragment);
        assertEquals(Arrays.asList("1", "2"), stored("Mix"));
        tile(Screens.shown(activity).getView(), 2).performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.phase2SelectSongs2);
        // Back from song choice pops to the display fragment within the same activity instead of
        // finishing it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ViewIds.playlistSongsDisplayActivityFragment, navigation.getCurrentDestination().getId());
        assertFalse(activity.isFinishing());

        // A MainActivity started with TYPE "NAVIGATION" and a PLAYLIST_ID opens that playlist's
        // songs directly. Its titles confirm the edit saved above.
        Intent navigate = new Intent(application, MainActivity.class).putExtra("TYPE", "NAVIGATION").putExtra("PLAYLIST_ID", "Mix");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, navigate).setup().get();
        RecyclerView fromMain = Screens.shown(main).getView().findViewById(ViewIds.list);
        PlayerHost.await(() -> Screens.titles(fromMain).equals(Arrays.asList("Alpha", "Bravo")));

        // Tile 1 deletes the playlist from the database before the click returns, and it finishes
        // the activity.
        tile(Screens.shown(activity).getView(), 1).performClick();
        assertNull(database.playlistDao().findByName("Mix"));
        assertTrue(activity.isFinishing());

        database.favSongDao().insert(new FavSong("2", new Date()));
        database.recentlyPlayedSongDao().insert(new RecentlyPlayedSong("3", new Date()));
        // Each row holds a list name followed by its expected titles. Favorites holds only "2" and
        // Recently Played only "3", while Recently Added holds all three songs in the library's
        // date-added order.
        String[][] builtIn = {{"Favorites", "Bravo"}, {"Recently Played", "Charlie"}, {"Recently Added", "Bravo", "Charlie", "Alpha"}};
        for (String[] list : builtIn) {
            AppCompatActivity shownList = openPlaylist(list[0]);
            RecyclerView listed = Screens.shown(shownList).getView().findViewById(ViewIds.list);
            // subList(1, length) drops the list name, so only the expected titles are compared.
            PlayerHost.await(() -> Screens.titles(listed).equals(Arrays.asList(list).subList(1, list.length)));
        }
    }

    @Test
    public void editorTabsRemoveAddBackSearchAddReorderAndCountTheChanges() throws Exception {
        PlaylistSongsDisplayActivity activity = openPlaylist("Mix");
        NavController navigation = Navigation.findNavController(activity, com.lanvaro.calc.R.id.playlistNavHost);
        View display = Screens.shown(activity).getView();
        // Waits until all four tiles exist, so that tile 3 is there before it is clicked.
        PlayerHost.await(() -> ((ViewGroup) display.findViewById(ViewIds.tileLayout)).getChildCount() == 4);
        tile(display, 3).performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.playlistSongsEditActivityFragment);
        Fragment editor = Screens.shown(activity);
        AppTabLayout tabs = editor.getView().findViewById(ViewIds.appTabBar);
        // The editor loads each tab into the editTab container, and the first tab shows the
        // playlist's current songs.
        PlayerHost.await(() -> editor.getChildFragmentManager().findFragmentById(com.lanvaro.calc.R.id.editTab) instanceof CurrentSongListFragment);
        BaseSongsFragment current = (BaseSongsFragment) editor.getChildFragmentManager().findFragmentById(com.lanvaro.calc.R.id.editTab);
        RecyclerView songs = current.getView().findViewById(ViewIds.list);
        PlayerHost.await(() -> Screens.titles(songs).equals(Arrays.asList("Charlie", "Bravo")));

        // The search button adds a fragment tagged "search" to the editor's child fragment
        // manager. The query "alp" narrows its results to Alpha, and tapping Alpha appends it to
        // the current list.
        editor.getView().findViewById(com.lanvaro.calc.R.id.searchSongs).performClick();
        PlayerHost.await(() -> editor.getChildFragmentManager().findFragmentByTag("search") != null);
        View search = editor.getChildFragmentManager().findFragmentByTag("search").getView();
        ((AppEditText) search.findViewById(ViewIds.appEditTextSearchBar)).setText("alp");
        RecyclerView found = search.findViewById(ViewIds.searchRecyclerView);
        PlayerHost.await(() -> Screens.titles(found).equals(Arrays.asList("Alpha")));
        Screens.row(found, "Alpha").performClick();
        PlayerHost.await(() -> Screens.titles(songs).equals(Arrays.asList("Charlie", "Bravo", "Alpha")));

        // Reads the ItemTouchHelper's callback from its mCallback field, so swipe and move can be
        // triggered directly instead of through touch gestures.
        ItemTouchHelper.Callback touch = ReflectionHelpers.getField(current.touchHelper, "mCallback");
        // Swiping Charlie toward END takes it out of the current list and into the removed list.
        touch.onSwiped(songs.getChildViewHolder(Screens.row(songs, "Charlie")), ItemTouchHelper.END);
        PlayerHost.await(() -> Screens.titles(songs).equals(Arrays.asList("Bravo", "Alpha")));
        // Moving Alpha onto Bravo's position swaps the two.
        touch.onMove(songs, songs.getChildViewHolder(Screens.row(songs, "Alpha")), songs.getChildViewHolder(Screens.row(songs, "Bravo")));
        PlayerHost.await(() -> Screens.titles(songs).equals(Arrays.asList("Alpha", "Bravo")));

        tabs.getTabAt(1).select();
        PlayerHost.await(() -> editor.getChildFragmentManager().findFragmentById(com.lanvaro.calc.R.id.editTab) instanceof PlaylistItemsFragment);
        RecyclerView removed = editor.getChildFragmentManager().findFragmentById(com.lanvaro.calc.R.id.editTab).getView().findViewById(ViewIds.list);
        // On the removed tab, the drag view of a row puts that song back, which leaves the removed
        // list empty.
        Screens.row(removed, "Charlie").findViewById(ViewIds.drag).performClick();
        PlayerHost.await(() -> Screens.titles(removed).isEmpty());

        tabs.getTabAt(2).select();
        PlayerHost.await(() -> editor.getChildFragmentManager().findFragmentById(com.lanvaro.calc.R.id.editTab) instanceof PlaylistEditConfigFragment);
        View changes = editor.getChildFragmentManager().findFragmentById(com.lanvaro.calc.R.id.editTab).getView();
        // Only Alpha is new, and Charlie was removed and then restored, so nothing counts as
        // removed. Charlie and Bravo are the two unchanged songs, which gives 1, 0 and 2.
        PlayerHost.await(() -> "Added 1 Songs".equals(String.valueOf(((TextView) changes.findViewById(ViewIds.addedSongStat)).getText())));
        assertEquals("Removed 0 Songs", String.valueOf(((TextView) changes.findViewById(ViewIds.removedSongsStat)).getText()));
        assertEquals("2 Songs Unchanged", String.valueOf(((TextView) changes.findViewById(ViewIds.unmodifiedSongsStat)).getText()));
        assertEquals("Mix", String.valueOf(((TextView) changes.findViewById(ViewIds.playlistName)).getText()));

        // Back from the editor returns to the display fragment inside the same activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ViewIds.playlistSongsDisplayActivityFragment, navigation.getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
    }
}
