/*
 * Builds an ExoPlayer tied to the main looper, a progressive media source factory, and a subject
 * that turns the player's state changes into PlayerState values. The factory's requests carry a
 * user agent made from the app's package name, its version name and the Android release. The
 * coroutine classes in this package work on the player and factory fields: PlayCoroutine prepares
 * sources from the factory, and the others read position, duration and playing status.
 */
package app.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class ExoPlayerWrapper {

    public final SimpleExoPlayer player;
    public ProgressiveMediaSource.Factory mediaSourceFactory;
    public final PublishSubject<PlayerState> stateListeners;

    public ExoPlayerWrapper(Context context) {
        // A null context fails at once through the Kotlin null check, before any player is built.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // With the main looper, the player's callbacks, including the state listener below, arrive
        // on the main thread.
        final SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).setLooper(Looper.getMainLooper()).build();
        Intrinsics.checkExpressionValueIsNotNull(player, "SimpleExoPlayer.Builder(\u2026ooper())\n        .build()");
        this.player = player;
        this.stateListeners = PublishSubject.create();
        final String packageName = context.getPackageName();
        // Stays "?" when the package lookup throws NameNotFoundException, so the user agent can
        // still be built.
        String versionName = "?";
        try {
            final String packageName2 = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName2, 0).versionName;
        }
        catch (PackageManager.NameNotFoundException ex) {}
        final String userAgent = packageName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.11.1";
        final DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
        this.mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        // With play-when-ready set, each source that PlayCoroutine prepares later starts playing
        // as soon as it is ready.
        this.player.setPlayWhenReady(true);
        final Player.EventListener listener = new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
                // Ready and ended are reported as such; every other state is reported as idle
                PlayerState state;
                if (playbackState != Player.STATE_READY) {
                    if (playbackState != Player.STATE_ENDED) {
                        state = PlayerState.IdleState.INSTANCE;
                    }
                    else {
                        state = PlayerState.EndedState.INSTANCE;
                    }
                }
                else {
                    state = PlayerState.ReadyState.INSTANCE;
                }
                System.out.println(state);
                // A PublishSubject delivers only to observers subscribed at that moment, so a
                // state emitted before someone subscribes is not replayed to them.
                ExoPlayerWrapper.this.stateListeners.onNext(state);
            }
        };
        this.player.addListener(listener);
    }
}
