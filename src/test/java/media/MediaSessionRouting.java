/*
 * Keeps every session that has published playback state, and every controller ever constructed, in
 * static lists and matches them by session token. The session shadow runs the real setter first
 * and then posts each change to the controllers bound to that session. The transport-controls
 * shadow finds the session through its controller and calls the matching dispatch method directly.
 * RoutedSession's resetter clears both lists between tests.
 */
package media;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Robolectric has no system media-session service, so a MediaController's commands never reach
 * its MediaSession and the session's state never reaches the controller. These shadows join the
 * two in-process, as the service would: transport controls go to the session's own dispatch
 * methods, and playback state, metadata and queue go to the controllers' callbacks on the main
 * thread, where the controllers' handlers run. Tests that
 * play through the media-browser service name them in @Config(shadows = ...).
 */
public final class MediaSessionRouting {
    /**
     * A session is added only on its first setPlaybackState. Until then no controller can find it,
     * and commands sent to it are not routed.
     */
    static final List<MediaSession> sessions = new ArrayList<>();
    /**
     * Every controller is added when it is constructed and removed only by reset.
     */
    static final List<MediaController> controllers = new ArrayList<>();
    /**
     * Callbacks posted through this handler run later on the main looper, after the setter has
     * returned.
     */
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MediaSessionRouting() {
    }

    /**
     * Returns the three routing shadows. PacedAudioTrack is not among them.
     */
    public static Class<?>[] shadows() {
        return new Class<?>[]{RoutedSession.class, RoutedController.class, RoutedTransportControls.class};
    }

    /**
     * Tries identity before equals. Returns null when no recorded session matches, as happens
     * before a session has set any playback state.
     */
    static MediaSession sessionFor(MediaSession.Token token) {
        for (MediaSession session : sessions) {
            if (session.getSessionToken() == token || session.getSessionToken().equals(token)) {
                return session;
            }
        }
        return null;
    }

    /**
     * A controller belongs to a session when its token resolves to that same session object. The
     * shadows are returned because they carry the callback helpers.
     */
    static List<ShadowMediaController> controllersOf(MediaSession session) {
        List<ShadowMediaController> shadows = new ArrayList<>();
        for (MediaController controller : controllers) {
            if (sessionFor(controller.getSessionToken()) == session) {
                shadows.add(org.robolectric.shadow.api.Shadow.extract(controller));
            }
        }
        return shadows;
    }

    @Implements(MediaSession.class)
    public static class RoutedSession extends ShadowMediaSession {
        @RealObject
        private MediaSession session;

        @Implementation
        protected void setPlaybackState(PlaybackState state) {
            // Recording the session here, and only once, is what lets sessionFor find it later.
            if (!sessions.contains(session)) {
                sessions.add(session);
            }
            // The @Direct reflector runs the real MediaSession setter, so the session keeps its
            // own state as it would without the shadow.
            reflector(SessionReflector.class, session).setPlaybackState(state);
            for (ShadowMediaController controller : controllersOf(session)) {
                // state is captured now, so each controller later receives this state even if a
                // newer one has been set in the meantime.
                MAIN.post(() -> controller.executeOnPlaybackStateChanged(state));
            }
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            reflector(SessionReflector.class, session).setMetadata(metadata);
            for (ShadowMediaController controller : controllersOf(session)) {
                MAIN.post(() -> controller.executeOnMetadataChanged(metadata));
            }
        }

        @Implementation
        protected void setQueue(List<MediaSession.QueueItem> queue) {
            reflector(SessionReflector.class, session).setQueue(queue);
            for (ShadowMediaController controller : controllersOf(session)) {
                // Queue changes are posted to each registered callback of each bound controller,
                // one at a time.
                for (MediaController.Callback callback : controller.getCallbacks()) {
                    MAIN.post(() -> callback.onQueueChanged(queue));
                }
            }
        }

        /**
         * Robolectric calls this between tests. Clearing both lists stops sessions and controllers
         * from one test being matched in the next.
         */
        @Resetter
        public static void reset() {
            ShadowMediaSession.reset();
            sessions.clear();
            controllers.clear();
        }
    }

    @ForType(MediaSession.class)
    interface SessionReflector {
        @Direct
        void setPlaybackState(PlaybackState state);

        @Direct
        void setMetadata(MediaMetadata metadata);

        @Direct
        void setQueue(List<MediaSession.QueueItem> queue);
    }

    @Implements(MediaController.class)
    public static class RoutedController extends ShadowMediaController {
        @RealObject
        private MediaController controller;

        @Override
        @Implementation
        protected void __constructor__(Context context, MediaSession.Token token) {
            // The base constructor runs first, so the controller already holds its token when it
            // is recorded.
            super.__constructor__(context, token);
            controllers.add(controller);
        }
    }

    /** Each command calls the session's dispatch method for it, as a remote controller would. */
    @Implements(MediaController.TransportControls.class)
    public static class RoutedTransportControls {
        @RealObject
        private MediaController.TransportControls controls;

        /**
         * Reads the enclosing controller from the controls object's this$0 field, and uses its
         * token to find the session. The caller info goes first because the session's dispatch
         * methods take a RemoteUserInfo before their own arguments. Here it names this process's
         * package, pid and uid.
         */
        private void dispatch(String method, ClassParameter<?>... arguments) {
            MediaController controller = ReflectionHelpers.getField(controls, "this$0");
            MediaSession session = sessionFor(controller.getSessionToken());
            ClassParameter<?>[] all = new ClassParameter<?>[arguments.length + 1];
            all[0] = ClassParameter.from(MediaSessionManager.RemoteUserInfo.class,
                    new MediaSessionManager.RemoteUserInfo(controller.getPackageName(), Process.myPid(), Process.myUid()));
            System.arraycopy(arguments, 0, all, 1, arguments.length);
            ReflectionHelpers.callInstanceMethod(session, method, all);
        }

        @Implementation
        protected void play() {
            dispatch("dispatchPlay");
        }

        @Implementation
        protected void pause() {
            dispatch("dispatchPause");
        }

        @Implementation
        protected void stop() {
            dispatch("dispatchStop");
        }

        @Implementation
        protected void seekTo(long position) {
            // Each argument keeps its declared type, long here, so the reflective call finds the
            // right method.
            dispatch("dispatchSeekTo", ClassParameter.from(long.class, position));
        }

        @Implementation
        protected void skipToNext() {
            dispatch("dispatchNext");
        }

        @Implementation
        protected void skipToPrevious() {
            dispatch("dispatchPrevious");
        }

        @Implementation
        protected void fastForward() {
            dispatch("dispatchFastForward");
        }

        @Implementation
        protected void playFromMediaId(String mediaId, Bundle extras) {
            dispatch("dispatchPlayFromMediaId", ClassParameter.from(String.class, mediaId), ClassParameter.from(Bundle.class, extras));
        }

        @Implementation
        protected void sendCustomAction(String action, Bundle arguments) {
            dispatch("dispatchCustomAction", ClassParameter.from(String.class, action), ClassParameter.from(Bundle.class, arguments));
        }
    }
}
