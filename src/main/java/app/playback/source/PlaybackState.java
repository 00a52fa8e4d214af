/*
 * Models playback status as one of two cases, Stopped or Started, each wrapping a Duration that
 * getDuration reads without the caller checking which case it has. MediaControllerCallback builds
 * Started for a playing session and Stopped for every other state. Stopped takes full part in
 * equality, while Started treats all its instances as equal. A change in a Started duration alone
 * therefore does not make two MediaBrowserState snapshots unequal.
 */
package app.playback.source;

import app.player.state.Duration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlaybackState {
    public PlaybackState(DefaultConstructorMarker marker) {
    }

    /**
     * Dispatches on the runtime subclass; an instance of any other subclass reaches the
     * NoWhenBranchMatchedException.
     */
    public final Duration getDuration() {
        if (this instanceof Stopped) {
            return ((Stopped) this).duration;
        }
        if (this instanceof Started) {
            return ((Started) this).duration;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final class Stopped extends PlaybackState {
        public final Duration duration;

        /**
         * Unlike Started, accepts a null duration; getDuration then returns null and the hash is
         * 0.
         */
        public Stopped(Duration duration) {
            super(null);
            this.duration = duration;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Stopped) {
                    Stopped stopped = (Stopped) obj;
                    if (Intrinsics.areEqual(this.duration, stopped.duration)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Duration duration = this.duration;
            if (duration != null) {
                return duration.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Stopped(duration=");
            sb.append(this.duration);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Started extends PlaybackState {
        public final Duration duration;

        public Started(Duration duration) {
            super(null);
            if (duration != null) {
                this.duration = duration;
            } else {
                Intrinsics.checkNotNullParameter(duration, "duration");
                throw null;
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Ignores duration: Started(Duration(0, 1)) equals Started(Duration(500, 1)). Every
            // Started shares the class hash, which keeps hashCode consistent with this equals.
            return obj instanceof Started;
        }

        @Override
        public int hashCode() {
            return Started.class.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Started(duration=");
            sb.append(this.duration);
            sb.append(")");
            return sb.toString();
        }
    }
}
