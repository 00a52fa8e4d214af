/*
 * Gives the three repeat modes as singleton subclasses, with toIndex returning their numeric form
 * 0, 1 or 2. The order matches the mode numbers decoded in
 * MediaControllerCallback.onRepeatModeChanged.
 */
package app.playback.source;


import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RepeatState {
    public final int toIndex() {
        // No subclass overrides equals, so these checks compare identity and only the INSTANCE
        // objects map to an index. A separately constructed RepeatOne matches none and throws
        // NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(this, RepeatState.RepeatNone.INSTANCE)) {
            return 0;
        }
        if (Intrinsics.areEqual(this, RepeatState.RepeatOne.INSTANCE)) {
            return 1;
        }
        if (Intrinsics.areEqual(this, RepeatState.RepeatAll.INSTANCE)) {
            return 2;
        }
        throw new NoWhenBranchMatchedException();
    }

    public RepeatState(DefaultConstructorMarker marker) {
    }

    public static final class RepeatNone extends RepeatState {
        public static final RepeatNone INSTANCE = new RepeatNone();

        public RepeatNone() {
            super(null);
        }
    }

    public static final class RepeatOne extends RepeatState {
        public static final RepeatOne INSTANCE = new RepeatOne();

        public RepeatOne() {
            super(null);
        }
    }

    public static final class RepeatAll extends RepeatState {
        public static final RepeatAll INSTANCE = new RepeatAll();

        public RepeatAll() {
            super(null);
        }
    }
}
