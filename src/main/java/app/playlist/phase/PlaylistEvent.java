package app.playlist.phase;

/**
 * Events the playlist view model reacts to. The marker argument is unused, and subclasses pass
 * null.
 */
public abstract class PlaylistEvent {

    public PlaylistEvent(s.n.b.e marker) {
    }

    public static abstract class NextEvent extends PlaylistEvent {

        public NextEvent(s.n.b.e marker) {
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
