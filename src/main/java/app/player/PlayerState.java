/*
 * Three player states that the wrapper's listener emits: ready, ended and idle. The listener only
 * ever sends each subclass's INSTANCE field, so observers can tell the states apart by subclass.
 */
package app.player;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlayerState {

    public static final class ReadyState extends PlayerState {
        public static final ReadyState INSTANCE = new ReadyState();
        public ReadyState() {
            super(null);
        }
    }

    public static final class EndedState extends PlayerState {
        public static final EndedState INSTANCE = new EndedState();
        public EndedState() {
            super(null);
        }
    }

    public static final class IdleState extends PlayerState {
        public static final IdleState INSTANCE = new IdleState();
        public IdleState() {
            super(null);
        }
    }

    public PlayerState(final DefaultConstructorMarker marker) {
    }

    public PlayerState() {
    }

}
