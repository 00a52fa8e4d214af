/*
 * Base for player states, with one stateless PlayComplete singleton; the constructor ignores its
 * marker argument.
 */
package app.player.state;


import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlayerState {

    public PlayerState(DefaultConstructorMarker marker) {
    }

    public static final class PlayComplete extends PlayerState {

        public static final PlayComplete INSTANCE = new PlayComplete();

        public PlayComplete() {
            super(null);
        }
    }
}
