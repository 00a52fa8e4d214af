/*
 * Sets up what a playing test needs around the app and drives it as a user and device would. start
 * fills a media library with three songs and binds the app's browser service; grantStorage walks
 * the storage request; await pumps the main looper and the clock until a condition holds; stop
 * tears down scheduler threads and the static database between tests. playing and queue read the
 * session's state through the app's PlayerFramework.
 */
package media;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.fragment.app.Fragment;
import androidx.media.MediaBrowserServiceCompat;

import app.playback.ViewIds;
import app.playback.source.PlayerFramework;

import com.lanvaro.calc.core.database.AppDatabase;
import com.lanvaro.calc.core.media.services.MediaBackendService;
import com.lanvaro.calc.presentation.boarding.PermActivity;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The device around the app for tests that play: a library of three eight-second tones (Alpha and
 * Bravo by Ann, albums First and Second; Charlie by Bob, album First) and the app's media-browser
 * service, bound as the system would bind it.
 */
public final class PlayerHost {
    private PlayerHost() {
    }

    public static void start(Application application, File folder) throws IOException {
        // Alpha and Charlie both pass 10 beside album First and Bravo 11 beside Second, while
        // Ann's songs both pass 20 and Bob's 21, so these pairs stay consistent with the album and
        // artist names.
        MediaLibrary.register(application.getContentResolver())
                .song(1, "Alpha", "Ann", 20, "First", 10, 100, MediaLibrary.tone(folder, "a", 8000))
                .song(2, "Bravo", "Ann", 20, "Second", 11, 300, MediaLibrary.tone(folder, "b", 8000))
                .song(3, "Charlie", "Bob", 21, "First", 10, 200, MediaLibrary.tone(folder, "c", 8000));
        // The service is created only after the library holds the songs.
        bindService(application);
    }

    /** Creates the app's media-browser service and binds it for the clients that ask for it. */
    public static void bindService(Application application) {
        // create() runs the service's onCreate through Robolectric's controller; each call builds
        // a new service instance.
        MediaBackendService service = Robolectric.buildService(MediaBackendService.class).create().get();
        IBinder binder = service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE));
        // Later bindService calls for this component get this binder straight away, instead of
        // Robolectric finding no service to bind.
        shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(application, MediaBackendService.class), binder);
    }

    /** The id of the song that the session says is playing, seen through the app's framework. */
    public static String playing(PlayerFramework framework) {
        MediaMetadataCompat song = framework.getMediaState().state.currentSong;
        // Null when the session has no current song.
        return song == null ? null : song.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
    }

    /** The ids of the session's queue, seen through the app's framework. */
    public static List<String> queue(PlayerFramework framework) {
        List<String> ids = new ArrayList<>();
        // Ids keep the session's queue order, which callers compare as an ordered list.
        for (MediaSessionCompat.QueueItem item : framework.getMediaState().state.queueList) {
            ids.add(item.getDescription().getMediaId());
        }
        return ids;
    }

    /**
     * At the launcher, asks for storage with its button and grants what it asked for, as a user
     * would; returns the permissions asked for.
     */
    public static String[] grantStorage(PermActivity launcher) {
        launcher.findViewById(ViewIds.accessPermRequesterButton).performClick();
        // Relies on the click having made a request; getLastRequestedPermission returns the most
        // recent one.
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        // Grants at the application level so later permission checks pass, then hands the result
        // to the fragment held in animateFragment with request code 1, bypassing the activity.
        shadowOf(launcher.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        Fragment asking = launcher.getSupportFragmentManager().findFragmentById(ViewIds.animateFragment);
        asking.onRequestPermissionsResult(1, request.requestedPermissions, granted);
        return request.requestedPermissions;
    }

    /** Lets the main looper, the player's threads and the clock run until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 2000 rounds: each sleeps 10 ms of real time so background threads can work and
        // advances the main looper's clock 20 ms, which also moves PacedAudioTrack's positions, so
        // up to about 20 s real and 40 s simulated.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The condition is checked once more after the loop, failing with "timed out" if it still
        // does not hold.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Ends what one test left running: the player's once-a-second ticks and the database. */
    public static void stop() {
        // Shutting down ends periodic tasks a test left running; starting again gives the next
        // test fresh scheduler threads.
        Schedulers.shutdown();
        Schedulers.start();
        // Clearing the static instance makes the next test build a new database.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }
}
