/*
 * Represents shuffle on or off as two singleton subclasses. Neither overrides equals, so compare
 * and pass the INSTANCE fields, as MediaControllerCallback does.
 */
package app.playback.source;


import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ShuffleState {
    public ShuffleState(DefaultConstructorMarker marker) {
    }

    public static final class ShuffleOn extends ShuffleState {
        public static final ShuffleOn INSTANCE = new ShuffleOn();

        public ShuffleOn() {
            super(null);
        }
    }

    public static final class ShuffleOff extends ShuffleState {
        public static final ShuffleOff INSTANCE = new ShuffleOff();

        public ShuffleOff() {
            super(null);
        }
    }
}
