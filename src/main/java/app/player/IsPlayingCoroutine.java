/*
 * Coroutine body that reports whether the player is playing right now. create copies it with the
 * same wrapper for a new completion. invoke reads the flag through such a copy, and invokeSuspend
 * reads it when this instance is resumed.
 */
package app.player;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Has no suspension points; returns player.isPlaying() boxed.
 */
@DebugMetadata(c = "com.lanvaro.core.ExoPlayerWrapper$isPlaying$1", f = "ExoPlayerWrapper.kt", l = {}, m = "invokeSuspend")
public final class IsPlayingCoroutine extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Boolean>, Object> {
    public CoroutineScope scope;

    public final ExoPlayerWrapper wrapper;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        // A null completion throws through the Kotlin null check.
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        final IsPlayingCoroutine coroutine = new IsPlayingCoroutine(this.wrapper, completion);
        // The value is cast to CoroutineScope, so a non-null value of another type throws
        // ClassCastException.
        coroutine.scope = (CoroutineScope)value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final kotlin.coroutines.Continuation<? super Boolean> completion) {
        // Reads the value directly from the fresh copy instead of calling invokeSuspend, with the
        // same result.
        final IsPlayingCoroutine coroutine = (IsPlayingCoroutine) (Object) this.create(scope, (kotlin.coroutines.Continuation) completion);
        // Unit never holds a failure, so this check always passes.
        ResultKt.throwOnFailure(Unit.INSTANCE);
        // isPlaying is true only when the player is ready, play-when-ready is set and playback is
        // not suppressed, so a buffering player reads false. The boolean is autoboxed to Boolean.
        return coroutine.wrapper.player.isPlaying();
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        // Same read as in invoke, after a failed result has been rethrown.
        return this.wrapper.player.isPlaying();
    }

    public IsPlayingCoroutine(final ExoPlayerWrapper wrapper, final kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the scope and continuation pair that invoke takes.
        super(2, completion);
        this.wrapper = wrapper;
    }
}
