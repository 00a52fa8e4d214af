/*
 * Coroutine body that loads a URI into the wrapper's player. create copies it with the same
 * wrapper and URI for a new completion, and invoke runs that copy at once. invokeSuspend builds a
 * progressive media source for the URI from the wrapper's factory and prepares the player with it.
 * Because the wrapper set play-when-ready, playback starts once the source is ready, and the
 * wrapper's state subject reports the ready and ended transitions.
 */
package app.player;

import android.net.Uri;


import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.lanvaro.core.ExoPlayerWrapper$play$1", f = "ExoPlayerWrapper.kt", l = {}, m = "invokeSuspend")
public final class PlayCoroutine extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public CoroutineScope scope;

    public final ExoPlayerWrapper wrapper;
    public final Uri uri;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        // A null completion throws through the Kotlin null check before anything is prepared.
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        // The URI travels with the copy, so each invoke plays the URI given when this lambda was
        // built.
        final PlayCoroutine coroutine = new PlayCoroutine(this.wrapper, this.uri, completion);
        coroutine.scope = (CoroutineScope)value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final kotlin.coroutines.Continuation<? super Unit> completion) {
        // Runs synchronously on the caller's thread, which must be the main thread that the player
        // was built with.
        return ((PlayCoroutine) (Object) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed result is rethrown before the player is touched.
        ResultKt.throwOnFailure(result);
        final ExoPlayerWrapper owner = this.wrapper;
        final SimpleExoPlayer player = owner.player;
        // The factory is read at call time, so assigning a new factory to the wrapper affects
        // later plays.
        final ProgressiveMediaSource.Factory factory = owner.mediaSourceFactory;
        final Uri source = this.uri;
        // A new source is built from the factory on every call; the factory itself is not
        // changed. Preparing it resets the player to a fresh playback state at position 0.
        player.prepare(factory.createMediaSource(MediaItem.fromUri(source)));
        // Returns without waiting for the source to load, so readiness shows up only through the
        // wrapper's stateListeners.
        return Unit.INSTANCE;
    }

    public PlayCoroutine(final ExoPlayerWrapper wrapper, final Uri uri, final kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the scope and continuation pair that invoke takes.
        super(2, completion);
        this.wrapper = wrapper;
        this.uri = uri;
    }
}
