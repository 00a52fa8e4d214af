/*
 * Coroutine body that reads the player's duration in milliseconds and returns it as an Integer,
 * with no suspension points. create makes a copy bound to the same wrapper for a new completion.
 * invoke runs that copy at once, and invokeSuspend does the read.
 */
package app.player;


import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.lanvaro.core.ExoPlayerWrapper$getDuration$1", f = "ExoPlayerWrapper.kt", l = {}, m = "invokeSuspend")
public final class GetDurationCoroutine extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Integer>, Object> {
    public CoroutineScope scope;

    public final ExoPlayerWrapper wrapper;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        // A null completion throws through the Kotlin null check, and no copy is made.
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        final GetDurationCoroutine coroutine = new GetDurationCoroutine(this.wrapper, completion);
        // The value is cast to CoroutineScope, so a non-null value of any other type throws
        // ClassCastException here.
        coroutine.scope = (CoroutineScope)value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the resumed result holds a failure, before the player is touched.
        ResultKt.throwOnFailure(result);
        // An unknown duration is -9223372036854775807, which is not zero and so passes through;
        // the int cast below turns it into 1.
        long duration = this.wrapper.player.getDuration();
        // a zero duration is reported as 100
        long reported;
        // Only an exact zero is replaced: a source reporting 0 ms yields 100, while 1 ms stays 1.
        if (duration == 0L) {
            reported = 100L;
        }
        else {
            reported = duration;
        }
        // The narrowing cast keeps the low 32 bits. A 3-minute track of 180000 ms comes out as
        // 180000.
        return new Integer((int)reported);
    }

    public GetDurationCoroutine(final ExoPlayerWrapper wrapper, final kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the scope and continuation pair that invoke takes.
        super(2, completion);
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final kotlin.coroutines.Continuation<? super Integer> completion) {
        // Builds a fresh instance through create() and runs its body at once.
        return ((GetDurationCoroutine) (Object) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
