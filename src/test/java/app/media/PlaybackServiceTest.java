/*
 * Drives playback end to end against MediaBackendService under Robolectric. start builds a
 * PlaybackController over the component's PlayerFramework and records every PlayState it
 * publishes. Each test then acts through the controller or through framework.sendAction. It waits
 * with PlayerHost.await until the playing id, the queue, the session state or the player itself
 * reaches the expected point. The main looper is idled wherever callbacks queued on it must run.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;


import app.database.FavSong;
import app.database.Playlist;
import app.database.PlaylistSong;
import app.database.RecentlyPlayedSong;
import app.music.song.SongInfo;
import app.playback.source.MediaBrowserState;
import app.playback.source.PlaySource;
import app.playback.source.PlaybackAction;
import app.playback.source.PlaybackState;
import app.playback.source.PlayerFramework;
import app.playback.source.RepeatState;
import app.playback.source.ShuffleState;
import app.queue.ui.PlayState;
import app.queue.ui.PlaybackController;


import com.lanvaro.calc.core.database.AppDatabase;
import com.lanvaro.calc.core.media.services.MediaBackendService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import media.AppTest;
import media.PlayerHost;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * Plays through the real media-browser service: the app's PlayerFramework connects to it with
 * MediaBrowserCompat, and the songs are short tones in the stubs/ media library.
 */
public class PlaybackServiceTest extends AppTest {
    private PlayerFramework framework;
    private PlaybackController controller;
    /**
     * Written by the playState subscription and read by the waits. The list only grows, so after a
     * non-empty check, size() - 1 is always a valid index.
     */
    private final List<PlayState> playStates = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        framework = component.playerFramework();
        controller = new PlaybackController(framework, PlaySource.EmptySource.INSTANCE);
        controller.playState.subscribe(playStates::add);
        // Runs the queued main-looper work, so the framework's connection can go ahead before a
        // test starts.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        PlayerHost.await(condition);
    }

    private MediaBrowserState state() {
        // The framework's latest media-browser state. Its playbackState and repeatState are what
        // the waits compare.
        return framework.getMediaState().state;
    }

    private String playing() {
        // Both playing and queue give plain song ids as PlayerHost reads them from the framework,
        // so the checks compare strings.
        return PlayerHost.playing(framework);
    }

    private List<String> queue() {
        return PlayerHost.queue(framework);
    }

    private SongInfo song(String id) {
        return component.allSongsSource().getSongManager().getSongById(id);
    }

    /**
     * Waits until both the playing id and the whole queue match, so a stale queue left by the
     * previous source cannot pass.
     */
    private void playsIn(String songId, List<String> queue, Runnable start) throws InterruptedException {
        start.run();
        await(() -> songId.equals(playing()) && queue.equals(queue()));
    }

    private boolean playingState() {
        // Only Started counts as playing; any other PlaybackState counts as not playing.
        return state().playbackState instanceof PlaybackState.Started;
    }

    @Test
    public void browserRootListsTheLibrarysSongs() throws Exception {
        // A separate MediaBrowserCompat, not the framework, so the root and its children are read
        // the way any connecting client reads them.
        MediaBrowserCompat browser = new MediaBrowserCompat(application, new ComponentName(application, MediaBackendService.class),
                new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        // connect finishes through main-looper callbacks, so the looper is idled before getRoot is
        // read.
        idle();
        assertEquals("SB-ROOT-ID", browser.getRoot());
        List<String> titles = new ArrayList<>();
        browser.subscribe(browser.getRoot(), new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
                for (MediaBrowserCompat.MediaItem child : children) {
                    titles.add(String.valueOf(child.getDescription().getTitle()));
                }
            }
        });
        await(() -> !titles.isEmpty());
        // Alpha is song 1 and Bravo is song 2, as later tests show, so the root lists the library
        // in id order.
        assertEquals(Arrays.asList("Alpha", "Bravo", "Charlie"), titles);
    }

    @Test
    public void eachSourcePlaysItsSongInItsQueue() throws Exception {
        // The app's database singleton, so the sources that build each queue see these rows.
        AppDatabase database = AppDatabase.Companion.getInstance(application);
        database.playlistDao().insert(new Playlist("Mix", new Date(), new Date()));
        database.playlistSongDao().insertAll(Arrays.asList(new PlaylistSong("3", "Mix", 0), new PlaylistSong("2", "Mix", 1)));
        database.favSongDao().insert(new FavSong("3", new Date(1000)));
        database.recentlyPlayedSongDao().insert(new RecentlyPlayedSong("1", new Date(1000)));
        database.recentlyPlayedSongDao().insert(new RecentlyPlayedSong("2", new Date(2000)));

        // EmptySource queues the whole library, 1, 2, 3, and starts at the requested song, 2.
        playsIn("2", Arrays.asList("1", "2", "3"), () -> controller.playSong(song("2"), PlaySource.EmptySource.INSTANCE));
        // An album source with no song named starts at the first song of its queue; album 10 gives
        // 1, 3.
        playsIn("1", Arrays.asList("1", "3"), () -> controller.setSource(new PlaySource.AlbumSource("10")));
        // Same album, but this action names song 3, so the queue stays and only the current song
        // moves.
        playsIn("3", Arrays.asList("1", "3"), () -> framework.sendAction(new PlaybackAction.AlbumStartPlayingSong("10", "3")));
        // Artist 20's queue is 1, 2. playSong sets the source and the song together, so 2 plays.
        playsIn("2", Arrays.asList("1", "2"), () -> controller.playSong(song("2"), new PlaySource.ArtistSource("20")));
        // The custom playlist follows its stored order values (3 at 0, 2 at 1) and starts at the
        // named song, 2.
        playsIn("2", Arrays.asList("3", "2"), () -> controller.setSource(new PlaySource.SongSource.CustomPlaylistSource("Mix", "2")));
        // Favorites holds only song 3.
        playsIn("3", Arrays.asList("3"), () -> controller.setSource(new PlaySource.SongSource.FavoriteSongSource("3")));
        // Newest first: song 2 at 2000 comes before song 1 at 1000, and the source starts at the
        // named song, 1.
        playsIn("1", Arrays.asList("2", "1"), () -> controller.setSource(new PlaySource.SongSource.RecentlyPlayedSource("1")));
        // PlayRecentlyAdded starts at the head of the recently-added order 2, 3, 1.
        playsIn("2", Arrays.asList("2", "3", "1"), () -> framework.sendAction(PlaybackAction.PlayRecentlyAdded.INSTANCE));
        // Naming song 3 keeps the same queue and moves to song 3.
        playsIn("3", Arrays.asList("2", "3", "1"), () -> controller.setSource(new PlaySource.SongSource.RecentlyAddedSource("3")));
        // Play all after recently added: the all-songs queue in title order, not the newest first.
        playsIn("1", Arrays.asList("1", "2", "3"), () -> controller.setSource(PlaySource.EmptySource.INSTANCE));
        // The last PlayState must show Alpha, song 1's title, so the controller's metadata
        // followed the final switch.
        await(() -> !playStates.isEmpty() && "Alpha".equals(playStates.get(playStates.size() - 1).meta.songTitle));
    }

    @Test
    public void controlsChangeWhatTheSessionReports() throws Exception {
        // An action sent before a new framework has connected is sent once it has.
        new PlayerFramework(application).sendAction(new PlaybackAction.RepeatAction(RepeatState.RepeatAll.INSTANCE));
        // The wait reads the component's framework, not the new one, so the action must have
        // reached the service itself.
        await(() -> state().repeatState == RepeatState.RepeatAll.INSTANCE);
        playsIn("1", Arrays.asList("1", "2", "3"), () -> controller.playSong(song("1"), PlaySource.EmptySource.INSTANCE));
        // playsIn checks only ids; this also waits for the session to report Started.
        await(this::playingState);

        controller.pause();
        // The pause must show in the session state and also as Stopped in the controller's latest
        // PlayState.
        await(() -> !playingState() && playStates.get(playStates.size() - 1).meta.playbackState instanceof PlaybackState.Stopped);
        controller.unPause();
        await(this::playingState);

        framework.sendAction(new PlaybackAction.SeekTo(1500));
        // The player's own position confirms the seek: 1500 ms into song 1.
        await(() -> component.musicPlayer().getCurrentPosition() >= 1500);

        framework.sendAction(PlaybackAction.SkipToNext.INSTANCE);
        await(() -> "2".equals(playing()));
        framework.sendAction(PlaybackAction.SkipToPrevious.INSTANCE);
        await(() -> "1".equals(playing()));
        // Repeat all is still set from the start, so skipping back from song 1 wraps to the last
        // song, 3.
        framework.sendAction(PlaybackAction.SkipToPrevious.INSTANCE);
        await(() -> "3".equals(playing()));

        // Each mode is sent and then awaited in the controller's latest PlayState before the next
        // one is sent.
        for (RepeatState repeat : Arrays.asList(RepeatState.RepeatOne.INSTANCE, RepeatState.RepeatAll.INSTANCE, RepeatState.RepeatNone.INSTANCE)) {
            framework.sendAction(new PlaybackAction.RepeatAction(repeat));
            await(() -> playStates.get(playStates.size() - 1).meta.repeatState == repeat);
        }

        framework.sendAction(new PlaybackAction.ShuffleAction(ShuffleState.ShuffleOn.INSTANCE));
        await(() -> playStates.get(playStates.size() - 1).meta.shuffleState == ShuffleState.ShuffleOn.INSTANCE);
        // The shuffled queue still holds every song, and the playing one stays current.
        List<String> shuffled = new ArrayList<>(queue());
        // Sorting a copy checks which songs are present, whatever the shuffled order.
        shuffled.sort(null);
        assertEquals(Arrays.asList("1", "2", "3"), shuffled);
        framework.sendAction(PlaybackAction.SkipToNext.INSTANCE);
        // The expected next song is read from the shuffled queue: the one after 3, wrapping around
        // three songs. For a queue of 2, 3, 1 it is index (1 + 1) % 3 = 2, which is song 1.
        String next = queue().get((queue().indexOf("3") + 1) % 3);
        await(() -> next.equals(playing()));
        framework.sendAction(new PlaybackAction.ShuffleAction(ShuffleState.ShuffleOff.INSTANCE));
        await(() -> playStates.get(playStates.size() - 1).meta.shuffleState == ShuffleState.ShuffleOff.INSTANCE);
    }

    @Test
    public void anEndedSongMovesOnAsRepeatSaysAndIsRecordedAsPlayed() throws Exception {
        List<MediaMetadataCompat> announced = new CopyOnWriteArrayList<>();
        // Records each new current-song metadata object once, comparing by identity. The count
        // grows only when a new object is published, and the repeat-one check below relies on
        // that.
        framework.getMediaState().mediaState.subscribe(state -> {
            if (state.currentSong != null && (announced.isEmpty() || announced.get(announced.size() - 1) != state.currentSong)) {
                announced.add(state.currentSong);
            }
        });
        playsIn("2", Arrays.asList("1", "2", "3"), () -> controller.playSong(song("2"), PlaySource.EmptySource.INSTANCE));
        // Played for a while: after some seconds of playing it is in the recently played list.
        await(() -> !component.daoSongSource().dao.getAll().isEmpty());
        // The newest recently played row is the song that was playing, 2.
        assertEquals("2", component.daoSongSource().dao.getAll().get(0).songId);

        // Repeat all moves on when a song ends, and wraps after the last one.
        framework.sendAction(new PlaybackAction.RepeatAction(RepeatState.RepeatAll.INSTANCE));
        nearTheEnd();
        // From song 2, the end of the song moves playback on to 3.
        await(() -> "3".equals(playing()));
        nearTheEnd();
        // After song 3, the last in the queue, repeat all wraps around to 1.
        await(() -> "1".equals(playing()));

        // Repeat one plays the ended song again.
        framework.sendAction(new PlaybackAction.RepeatAction(RepeatState.RepeatOne.INSTANCE));
        // Repeat one keeps the playing id at 1, so only a newly announced metadata object shows
        // that the song restarted.
        int announcedBefore = announced.size();
        nearTheEnd();
        await(() -> announced.size() > announcedBefore);
        assertEquals("1", playing());

        // Repeat none stops after the last song of the queue.
        framework.sendAction(new PlaybackAction.RepeatAction(RepeatState.RepeatNone.INSTANCE));
        // Skipping back from song 1 lands on 3, the last song in the queue, so nothing follows
        // when it ends.
        framework.sendAction(PlaybackAction.SkipToPrevious.INSTANCE);
        await(() -> "3".equals(playing()));
        int announcedAtLast = announced.size();
        nearTheEnd();
        // A position of 7900 in the 8000 ms song, with the player stopped, means playback stopped
        // at the end instead of moving on.
        await(() -> !component.musicPlayer().isPlaying() && component.musicPlayer().getCurrentPosition() >= 7900);
        assertEquals("3", playing());
        // No new song was announced after the last song ended.
        assertEquals(announcedAtLast, announced.size());
    }

    /** Seeks to a second before the end of the playing song (each lasts eight seconds). */
    private void nearTheEnd() throws InterruptedException {
        // 7000 ms is one second before the 8000 ms end. The wait also accepts a player that is not
        // playing, so it can end even if the position never reports 7000.
        framework.sendAction(new PlaybackAction.SeekTo(7000));
        await(() -> component.musicPlayer().getCurrentPosition() >= 7000 || !component.musicPlayer().isPlaying());
    }

    @Test
    public void theQueueIsReplacedAndASongRemoved() throws Exception {
        playsIn("1", Arrays.asList("1", "2", "3"), () -> controller.playSong(song("1"), PlaySource.EmptySource.INSTANCE));
        // The queue becomes exactly 3, 1, whatever was queued before.
        framework.sendAction(new PlaybackAction.StartPlayingList(new ArrayList<>(Arrays.asList("3", "1"))));
        await(() -> Arrays.asList("3", "1").equals(queue()));
        // Removing song 3 leaves only song 1 in the queue.
        framework.sendAction(new PlaybackAction.RemoveSongFromPlayingList("3"));
        await(() -> Arrays.asList("1").equals(queue()));
        // Playing the removed song from its list queues that list again.
        playsIn("3", Arrays.asList("1", "2", "3"), () -> controller.playSong(song("3"), PlaySource.EmptySource.INSTANCE));
    }

    @Test
    public void noisyAudioPausesAndPlayingShowsTheNotificationWithFocus() throws Exception {
        playsIn("2", Arrays.asList("1", "2", "3"), () -> controller.playSong(song("2"), PlaySource.EmptySource.INSTANCE));
        controller.pause();
        await(() -> !playingState());
        controller.unPause();
        await(this::playingState);

        AudioManager audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        // Robolectric's shadow keeps the last focus request; a non-null value means playback asked
        // for audio focus.
        assertNotNull(shadowOf(audioManager).getLastAudioFocusRequest());
        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 expects the playback notification to be the only one posted.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        Bundle extras = notification.extras;
        // Bravo and Ann are song 2's title and artist, still shown after the pause and the resume.
        assertEquals("Bravo", String.valueOf(extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Ann", String.valueOf(extras.getCharSequence(Notification.EXTRA_TEXT)));
        List<String> actions = new ArrayList<>();
        for (Notification.Action action : notification.actions) {
            actions.add(String.valueOf(action.title));
        }
        // After resuming, the middle action reads Pause, so the notification reflects the playing
        // state.
        assertEquals(Arrays.asList("SKIP-BACK", "Pause", "Forward"), actions);

        // The system's audio-becoming-noisy broadcast must stop playback in both the session and
        // the player.
        application.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        await(() -> !playingState() && !component.musicPlayer().isPlaying());

        // A service that the system destroys leaves no receiver of its own behind.
        ServiceController<MediaBackendService> another = Robolectric.buildService(MediaBackendService.class).create();
        // Receivers are counted after create and again after destroy; exactly one fewer means the
        // destroyed service unregistered one receiver, and only one.
        int receivers = shadowOf(application).getRegisteredReceivers().size();
        another.destroy();
        assertEquals(receivers - 1, shadowOf(application).getRegisteredReceivers().size());
    }
}
