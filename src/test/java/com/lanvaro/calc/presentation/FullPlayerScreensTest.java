/*
 * Exercises the full player and the screens it navigates to, all on a player that is already
 * running. Before each test MainActivity is set up, PlayFromStart is sent to the shared player
 * framework, and the test waits for song 1 before building FullPlayerActivity, so the player opens
 * with a song and a queue to show. The activity and its own nav controller are kept in fields for
 * the tests, and session reads the player's live state so each tap is checked against the service,
 * not only the view. Views fill in asynchronously, so checks poll with PlayerHost.await.
 */
package com.lanvaro.calc.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.playback.ViewIds;
import app.playback.source.MediaBrowserState;
import app.playback.source.PlaySource;
import app.playback.source.PlaybackAction;
import app.playback.source.PlaybackState;
import app.playback.source.RepeatState;
import app.playback.source.ShuffleState;
import com.lanvaro.calc.MainActivity;
import com.lanvaro.calc.core.database.AppDatabase;
import com.lanvaro.calc.presentation.currentPlayQueue.ui.CurrentQueueFragment;
import com.lanvaro.calc.presentation.fullPlayer.FullPlayerActivity;
import java.util.Arrays;
import java.util.TimeZone;
import media.AppTest;
import media.MediaLibrary;
import media.PlayerHost;
import media.Screens;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The full player and the current queue, opened on the running service as the mini player opens them. */
@Config(qualifiers = "h1200dp")
public class FullPlayerScreensTest extends AppTest {
    private FullPlayerActivity activity;
    private NavController navigation;

    @Before
    public void start() throws Exception {
        // Only the effects of setting up MainActivity matter here; the instance is not kept.
        Robolectric.buildActivity(MainActivity.class).setup();
        component.playerFramework().sendAction(new PlaybackAction.PlayFromStart(PlaySource.EmptySource.INSTANCE));
        // Waiting for song 1 means the full player is built on a playing song and not on an empty
        // state.
        PlayerHost.await(() -> "1".equals(PlayerHost.playing(component.playerFramework())));
        activity = Robolectric.buildActivity(FullPlayerActivity.class).setup().get();
        navigation = Navigation.findNavController(activity, com.lanvaro.calc.R.id.fullPlayerNavHost);
    }

    private MediaBrowserState session() {
        return component.playerFramework().getMediaState().state;
    }

    private String text(int id) {
        TextView view = activity.findViewById(id);
        // A view not yet inflated reads as empty text instead of throwing, so await conditions can
        // poll before the layout exists.
        return view == null ? "" : String.valueOf(view.getText());
    }

    /**
     * The resource id the heart drawable was created from, which tells the marked and unmarked
     * hearts apart.
     */
    private int heart() {
        return shadowOf(((ImageView) activity.findViewById(ViewIds.favIcon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void fullPlayerShowsTheSongAndItsControlsAct() throws Exception {
        PlayerHost.await(() -> "Alpha".equals(text(ViewIds.songTitle)) && text(ViewIds.endTimeText).length() > 0);
        // Times are minutes and seconds in any time zone, a half-hour offset too.
        TimeZone zone = TimeZone.getDefault();
        // Kolkata runs at UTC+5:30, so a length formatted as a clock time in the local zone would
        // be off by half an hour; 00:08 shows only if it is formatted as elapsed minutes and
        // seconds. The finally block restores the zone for the tests that follow.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            PlayerHost.await(() -> "00:08".equals(text(ViewIds.endTimeText)));
        } finally {
            TimeZone.setDefault(zone);
        }
        // The icon text is the title's first letter, A for Alpha.
        assertEquals("A", text(ViewIds.songIconText));
        SeekBar seek = activity.findViewById(ViewIds.songSeekBar);
        // The seek bar's listener is read by reflection and called with fromUser true, acting as a
        // user drag to 5000 without touch events; the player must then report progress of at least
        // 5000, and the bar and start time must follow.
        SeekBar.OnSeekBarChangeListener drag = ReflectionHelpers.getField(seek, "mOnSeekBarChangeListener");
        drag.onProgressChanged(seek, 5000, true);
        PlayerHost.await(() -> session().playbackState.getDuration().progress >= 5000);
        PlayerHost.await(() -> seek.getProgress() >= 5000 && text(ViewIds.startTimeText).length() > 0);

        activity.findViewById(ViewIds.playIcon).performClick();
        PlayerHost.await(() -> session().playbackState instanceof PlaybackState.Stopped);
        activity.findViewById(ViewIds.playIcon).performClick();
        PlayerHost.await(() -> session().playbackState instanceof PlaybackState.Started);
        // Forward reaches Bravo and previous returns to Alpha, so PlayFromStart queued Alpha
        // before Bravo.
        activity.findViewById(ViewIds.forwardIcon).performClick();
        PlayerHost.await(() -> "Bravo".equals(text(ViewIds.songTitle)));
        activity.findViewById(ViewIds.previousIcon).performClick();
        PlayerHost.await(() -> "Alpha".equals(text(ViewIds.songTitle)));
        // One tap turns shuffle on, and one tap on repeat lands on RepeatOne from the starting
        // state.
        activity.findViewById(ViewIds.shuffleIcon).performClick();
        PlayerHost.await(() -> session().shuffleState == ShuffleState.ShuffleOn.INSTANCE);
        activity.findViewById(ViewIds.repeatIcon).performClick();
        PlayerHost.await(() -> session().repeatState == RepeatState.RepeatOne.INSTANCE);

        AppDatabase database = AppDatabase.Companion.getInstance(activity);
        activity.findViewById(ViewIds.favIcon).performClick();
        // Marking inserts exactly one favourite row for song 1 and swaps the heart to
        // ic_favorite_black_24dp; the second tap deletes the row.
        PlayerHost.await(() -> database.favSongDao().countBySongId("1") == 1 && heart() == com.lanvaro.calc.R.drawable.ic_favorite_black_24dp);
        activity.findViewById(ViewIds.favIcon).performClick();
        PlayerHost.await(() -> database.favSongDao().countBySongId("1") == 0);

        // The artist image sends MainActivity the same TYPE and ARTIST_ID extras that open an
        // artist's screen, here for Ann, artist 20.
        activity.findViewById(ViewIds.artistMainView).findViewById(ViewIds.dashboardImageView).performClick();
        Intent artist = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), artist.getComponent().getClassName());
        assertEquals("20", artist.getStringExtra("ARTIST_ID"));
        assertEquals("NAVIGATION", artist.getStringExtra("TYPE"));

        // A song added since the library loaded, by an artist that it does not hold, shows, and
        // its heart takes a tap.
        new MediaLibrary(activity.getContentResolver()).song(4, "Delta", "Dee", 22, "First", 10, 400, MediaLibrary.tone(folder.getRoot(), "d", 8000));
        // The new song sits in album 10, so AlbumStartPlayingSong can start song 4 within that
        // album even though its artist 22 was never loaded.
        component.playerFramework().sendAction(new PlaybackAction.AlbumStartPlayingSong("10", "4"));
        PlayerHost.await(() -> "Delta".equals(text(ViewIds.songTitle)));
        activity.findViewById(ViewIds.favIcon).performClick();

        // Close finishes the activity instead of navigating inside it.
        activity.findViewById(ViewIds.closeButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void currentQueueMarksThePlayingSongPlaysATapRemovesASwipeAndReordersADrag() throws Exception {
        // The queue icon gets its click listener only once the player state has arrived, so the
        // test waits for it before tapping.
        PlayerHost.await(() -> activity.findViewById(ViewIds.playingSongListIcon).hasOnClickListeners());
        activity.findViewById(ViewIds.playingSongListIcon).performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.currentQueueFragment);
        CurrentQueueFragment queue = (CurrentQueueFragment) Screens.shown(activity);
        RecyclerView songs = queue.getView().findViewById(ViewIds.list);
        PlayerHost.await(() -> Screens.titles(songs).equals(Arrays.asList("Alpha", "Bravo", "Charlie")));
        // The playing song's row is bold; the other rows' styles are not checked.
        assertEquals(Typeface.BOLD, ((TextView) Screens.row(songs, "Alpha").findViewById(ViewIds.title)).getTypeface().getStyle());

        Screens.row(songs, "Charlie").performClick();
        PlayerHost.await(() -> "3".equals(PlayerHost.playing(component.playerFramework())));

        // Removing a song before the playing one keeps the playing one current for the reorder and next.
        ItemTouchHelper.Callback touch = queue.itemTouchHelperCallback;
        // The swipe callback is driven directly: onSwiped with END removes Alpha, song 1, leaving
        // the queue as 2, 3 with song 3 still playing.
        touch.onSwiped(songs.getChildViewHolder(Screens.row(songs, "Alpha")), ItemTouchHelper.END);
        PlayerHost.await(() -> PlayerHost.queue(component.playerFramework()).equals(Arrays.asList("2", "3")));
        PlayerHost.await(() -> Screens.titles(songs).equals(Arrays.asList("Bravo", "Charlie")));

        // onMove reorders the rows and the ACTION_UP that follows ends the drag, after which the
        // player's queue must read 3, 2 with Charlie still playing.
        touch.onMove(songs, songs.getChildViewHolder(Screens.row(songs, "Charlie")), songs.getChildViewHolder(Screens.row(songs, "Bravo")));
        long now = SystemClock.uptimeMillis();
        songs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        PlayerHost.await(() -> plays("3", "3", "2"));
        // With Charlie playing at the head of 3, 2, skipping to next plays song 2 and leaves the
        // queue unchanged.
        component.playerFramework().sendAction(PlaybackAction.SkipToNext.INSTANCE);
        PlayerHost.await(() -> plays("2", "3", "2"));

        // Back from the queue returns to the player fragment inside the activity without finishing
        // it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ViewIds.fullPlayerV2Fragment, navigation.getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void detailsOpenTheArtistAndAlbumAndTheOptionsSetRepeatShuffleAndFavourite() throws Exception {
        // The album and artist labels navigate inside the full player's own graph, and back
        // returns to the player each time; album First lists Alpha and Charlie, artist Ann lists
        // Alpha and Bravo.
        PlayerHost.await(() -> "Ann".equals(text(ViewIds.artistInfo)) && "First".equals(text(ViewIds.albumInfo)));
        activity.findViewById(ViewIds.albumInfo).performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.albumSonglistFragment);
        RecyclerView album = Screens.shown(activity).getView().findViewById(ViewIds.list);
        PlayerHost.await(() -> Screens.titles(album).equals(Arrays.asList("Alpha", "Charlie")));
        activity.getOnBackPressedDispatcher().onBackPressed();
        PlayerHost.await(() -> "Ann".equals(text(ViewIds.artistInfo)));
        activity.findViewById(ViewIds.artistInfo).performClick();
        PlayerHost.await(() -> navigation.getCurrentDestination().getId() == ViewIds.artistSonglistFragment);
        RecyclerView artist = Screens.shown(activity).getView().findViewById(ViewIds.list);
        PlayerHost.await(() -> Screens.titles(artist).equals(Arrays.asList("Alpha", "Bravo")));
        activity.getOnBackPressedDispatcher().onBackPressed();

        PlayerHost.await(() -> activity.findViewById(ViewIds.moreOption) != null);
        activity.findViewById(ViewIds.moreOption).performClick();
        // The options sheet is the fragment tagged options; its view exists only after the
        // transaction has run, hence the second check.
        PlayerHost.await(() -> activity.getSupportFragmentManager().findFragmentByTag("options") != null
                && activity.getSupportFragmentManager().findFragmentByTag("options").getView() != null);
        View options = activity.getSupportFragmentManager().findFragmentByTag("options").getView();
        // Each option sets the state directly, so shuffle is checked through the session after
        // turning on and again after turning off.
        options.findViewById(com.lanvaro.calc.R.id.repeatAll).performClick();
        PlayerHost.await(() -> session().repeatState == RepeatState.RepeatAll.INSTANCE);
        options.findViewById(ViewIds.shuffle).performClick();
        PlayerHost.await(() -> session().shuffleState == ShuffleState.ShuffleOn.INSTANCE);
        options.findViewById(com.lanvaro.calc.R.id.shuffleOff).performClick();
        PlayerHost.await(() -> session().shuffleState == ShuffleState.ShuffleOff.INSTANCE);

        AppDatabase database = AppDatabase.Companion.getInstance(activity);
        // The sheet's heart also gets its listener late, so the test waits for it before tapping.
        PlayerHost.await(() -> options.findViewById(ViewIds.favIcon).hasOnClickListeners());
        options.findViewById(ViewIds.favIcon).performClick();
        PlayerHost.await(() -> database.favSongDao().countBySongId("1") == 1);
        // The sheet shows ic_favorite_filled_24dp for a marked song, not the full player's
        // ic_favorite_black_24dp.
        PlayerHost.await(() -> shadowOf(((ImageView) options.findViewById(ViewIds.favIcon)).getDrawable()).getCreatedFromResId()
                == com.lanvaro.calc.R.drawable.ic_favorite_filled_24dp);
        // The sheet learns of the new mark with the player's next state, at most a second later.
        int marked = session().playbackState.getDuration().progress;
        // Progress passing the mark by more than 1000 ms shows that at least one later player
        // state has reached the sheet.
        PlayerHost.await(() -> session().playbackState.getDuration().progress > marked + 1000);
        // Only then does the second tap act on the marked state and delete the row.
        options.findViewById(ViewIds.favIcon).performClick();
        PlayerHost.await(() -> database.favSongDao().countBySongId("1") == 0);
    }
}
