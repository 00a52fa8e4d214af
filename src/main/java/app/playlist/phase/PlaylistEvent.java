/*
 * Defines the events the playlist view model reacts to. NextEvent groups step-advancing events,
 * and NextPhaseEvent is used through its shared INSTANCE, which onEvent matches by equality.
 */
package app.playlist.phase;


import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlaylistEvent {

    public PlaylistEvent(DefaultConstructorMarker marker) {
    }

    public static abstract class NextEvent extends PlaylistEvent {

        public NextEvent(DefaultConstructorMarker marker) {
            super(null);
        }

        public static final class NextPhaseEvent extends NextEvent {

            public static final NextPhaseEvent INSTANCE = new NextPhaseEvent();

            public NextPhaseEvent() {
                super(null);
            }

        }

    }

}
