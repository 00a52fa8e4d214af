/*
 * Drives the main screen flows on the test library that AppTest provides: the launcher's storage
 * request, the bottom bar's destinations, the dashboard's headline, curated grid and playlist
 * shortcuts, and the mini player's controls. Each test builds its activity with Robolectric and
 * then polls with PlayerHost.await, because lists and player states arrive asynchronously after
 * setup. Player state is read from the shared component's player framework, so a tap on a view is
 * checked against what the service did and not only against what the view shows.
 */
package com.lanvaro.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.database.FavSong;
import app.database.RecentlyPlayedSong;
import app.nowplaying.vm.NowPlayingViewModel;
import app.playback.ViewIds;
import app.playback.source.MediaBrowserState;
import app.playback.source.PlaySource;
import app.playback.source.PlaybackState;
import app.queue.ui.PlaybackController;
import app.queue.ui.QueueViewModel;

import com.lanvaro.calc.core.database.AppDatabase;
import com.lanvaro.calc.presentation.boarding.PermActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.lanvaro.calc.presentation.fullPlayer.FullPlayerActivity;
import com.lanvaro.calc.presentation.miniplayer.MiniPlayerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import media.AppTest;
import media.PlayerHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

public class MainScreenTest extends AppTest {
    /**
     * The id must name a TextView below root, or the cast or the getText call fails; the text is
     * turned into a String so equals comparisons work.
     */
    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /**
     * Fetched afresh on each call, so a condition polled by await always sees the player's latest
     * state.
     */
    private MediaBrowserState session() {
        return component.playerFramework().getMediaState().state;
    }

    private String playing() {
        return PlayerHost.playing(component.playerFramework());
    }

    private List<String> queue() {
        return PlayerHost.queue(component.playerFramework());
    }

    @Test
    public void launcherAsksForStorageAndOpensTheMainScreenOnceGranted() {
        PermActivity activity = Robolectric.buildActivity(PermActivity.class).setup().get();
        View ask = activity.findViewById(ViewIds.accessPermRequesterButton);
        assertEquals(View.VISIBLE, ask.getVisibility());
        // Setting up the launcher alone stores a positive value under the prefs height key, before
        // any permission is granted.
        assertTrue(component.prefsHolder().prefs.getInt(component.prefsHolder().heightKey, 0) > 0);

        // grantStorage returns the permissions the activity asked for; the storage read permission
        // must be among them.
        String[] asked = PlayerHost.grantStorage(activity);
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.READ_EXTERNAL_STORAGE));

        // Granting starts MainActivity and finishes the launcher.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bottomBarItemsOpenTheirScreens() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController navigation = Navigation.findNavController(activity, ViewIds.nav_host_fragment);
        BottomNavigationView bar = activity.findViewById(ViewIds.bottomNavigationView);
        assertEquals(LabelVisibilityMode.LABEL_VISIBILITY_LABELED, bar.getLabelVisibilityMode());
        // Each pair is a bottom-bar menu item and the navigation destination that selecting it
        // must reach; awaiting instead of asserting lets navigation settle after each selection.
        int[][] items = {{ViewIds.songs, ViewIds.songListFragment}, {ViewIds.search, ViewIds.searchSonglistFragment},
                {ViewIds.playlist, ViewIds.playlistListActivityFragment}, {ViewIds.dashboad, ViewIds.dashboardFragment}};
        for (int[] item : items) {
            bar.setSelectedItemId(item[0]);
            PlayerHost.await(() -> navigation.getCurrentDestination().getId() == item[1]);
        }
    }

    @Test
    public void dashboardSwitchesItsHeadlineAndPlaysAndOpensItsLists() throws Exception {
        // Song 3 is made a favourite and song 1 recently played before the activity starts, so the
        // dashboard sees both on its first load.
        AppDatabase database = AppDatabase.Companion.getInstance(application);
        database.favSongDao().insert(new FavSong("3", new Date()));
        database.recentlyPlayedSongDao().insert(new RecentlyPlayedSong("1", new Date()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dashboard = activity.findViewById(ViewIds.dashboardImage).getRootView();
        // The dashboard starts on the songs card; the headline is only required to be one of the
        // library's titles, so the test does not depend on which one is picked.
        PlayerHost.await(() -> text(dashboard, ViewIds.viewAll).equals("View All Songs"));
        assertTrue(Arrays.asList("Alpha", "Bravo", "Charlie").contains(text(dashboard, ViewIds.dashboardMainTitle)));
        assertEquals(View.VISIBLE, dashboard.findViewById(ViewIds.dashboardImageView).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(ViewIds.dashboardRefresh).getVisibility());

        // Tapping the artist card and then the playlist card switches the view-all label, and for
        // artists the headline, to that kind.
        dashboard.findViewById(ViewIds.artistCard).performClick();
        PlayerHost.await(() -> text(dashboard, ViewIds.viewAll).equals("View All Artists"));
        assertTrue(Arrays.asList("Ann", "Bob").contains(text(dashboard, ViewIds.dashboardMainTitle)));
        dashboard.findViewById(ViewIds.playlistCard).performClick();
        PlayerHost.await(() -> text(dashboard, ViewIds.viewAll).equals("View All Playlists"));

        // The grid merges favourites, recently played and recently added; a favourite plays among
        // the favourites.
        RecyclerView grid = dashboard.findViewById(ViewIds.curatedList);
        // Three children whose titles form a three-element set means each of Alpha, Bravo and
        // Charlie shows exactly once; the set comparison below ignores their order.
        PlayerHost.await(() -> grid.getChildCount() == 3);
        List<String> titles = new ArrayList<>();
        View charlie = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(text(grid.getChildAt(i), ViewIds.songTitle));
            if (titles.get(i).equals("Charlie")) {
                charlie = grid.getChildAt(i);
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("Alpha", "Bravo", "Charlie")), new HashSet<>(titles));
        charlie.performClick();
        // Only song 3 is a favourite, so the queue holds that single id.
        PlayerHost.await(() -> "3".equals(playing()) && Arrays.asList("3").equals(queue()));

        NavController navigation = Navigation.findNavController(activity, ViewIds.nav_host_fragment);
        // The count view inside a grid row opens the song's scope screen instead of playing it;
        // popping returns to the dashboard for the playlist checks.
        charlie.findViewById(ViewIds.count).performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.songScopeFragment);
        navigation.popBackStack();

        RecyclerView playlists = dashboard.findViewById(ViewIds.quickPlayRecyclerView);
        PlayerHost.await(() -> playlists.getChildCount() == 3);
        // The second of the three quick-play entries must open the playlist screen with Favorites
        // as its PLAYLIST_ID argument.
        playlists.getChildAt(1).performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.playlistSongsDisplayActivityFragment);
        assertEquals("Favorites", navigation.getBackStackEntry(ViewIds.playlistSongsDisplayActivityFragment)
                .getArguments().getString("PLAYLIST_ID"));
    }

    @Test
    public void miniPlayerShowsTheSongPlaysPausesAndOpensTheFullPlayer() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        // Playback is started through a controller of the test's own, not through the mini player,
        // so the mini player can only show it by following the shared player state.
        PlaybackController controller = new PlaybackController(component.playerFramework(), PlaySource.EmptySource.INSTANCE);
        controller.playSong(component.allSongsSource().getSongManager().getSongById("2"), PlaySource.EmptySource.INSTANCE);
        View mini = activity.findViewById(ViewIds.fragment3);
        PlayerHost.await(() -> text(mini, ViewIds.songTitle).equals("Bravo"));
        ProgressBar progress = mini.findViewById(ViewIds.songProgressBar);
        PlayerHost.await(() -> progress.getProgress() > 0);

        View playPause = mini.findViewById(ViewIds.appBarPlayIcon);
        // The button's content description names the action it will take, pause while playing and
        // play while stopped; each wait also checks the session so the icon and the service agree.
        PlayerHost.await(() -> "pause".contentEquals(playPause.getContentDescription()));
        playPause.performClick();
        PlayerHost.await(() -> session().playbackState instanceof PlaybackState.Stopped && "play".contentEquals(playPause.getContentDescription()));
        playPause.performClick();
        PlayerHost.await(() -> session().playbackState instanceof PlaybackState.Started && "pause".contentEquals(playPause.getContentDescription()));

        // A tap anywhere on the mini player starts FullPlayerActivity.
        mini.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullPlayerActivity.class.getName(), next.getComponent().getClassName());

        // Once the main screen is gone, its view models take no more player states.
        NowPlayingViewModel miniModel = MiniPlayerFragment.viewModelOf((MiniPlayerFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment3));
        QueueViewModel queueModel = new ViewModelProvider(activity).get(QueueViewModel.class);
        // Both view models were taken while the activity was alive, so the instances checked after
        // destroy are the ones the screen used.
        screen.pause().stop().destroy();
        // A thread-safe list, since the subscription callback may run on a thread other than the
        // test's.
        List<String> titles = new CopyOnWriteArrayList<>();
        controller.playState.subscribe(state -> titles.add(state.meta.songTitle));
        controller.playSong(component.allSongsSource().getSongManager().getSongById("3"), PlaySource.EmptySource.INSTANCE);
        // Once Charlie reaches the test's own subscriber, idling the main looper runs anything
        // still posted, so a view model still listening would have changed by now; both must still
        // hold Bravo.
        PlayerHost.await(() -> titles.contains("Charlie"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bravo", miniModel.playState.getValue().meta.songTitle);
        assertEquals("Bravo", queueModel.playState.getValue().meta.songTitle);
    }
}
