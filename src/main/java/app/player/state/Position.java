/*
 * Value type for one player sample, with field-wise equality, convertible to a Duration for mm:ss
 * display.
 */
package app.player.state;

import org.jetbrains.annotations.NotNull;

/**
 * Snapshot of play state. In MusicPlayer, startTime holds the current position and endTime the
 * track duration.
 */
public final class Position {

    public final int startTime;
    public final boolean playing;
    public final int endTime;

    /**
     * Arguments come in the order playing, startTime, endTime, which differs from the field order.
     */
    public Position (boolean playing, int startTime, int endTime) {
        this.playing = playing;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * startTime becomes progress and endTime becomes duration.
     */
    @NotNull
    public final Duration toDuration() {
        return new Duration(startTime, endTime);
    }

    @NotNull
    @Override
    public String toString() {
        return "Position(isPlaying=" + this.playing + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }

    /**
     * playing true with 1000 and 5000 gives (31 + 1000) * 31 + 5000 = 36961; equal positions
     * always hash alike.
     */
    @Override
    public int hashCode() {
        int playingHash = this.playing ? 1 : 0;
        return (playingHash * 31 + this.startTime) * 31 + this.endTime;
    }

    @Override
    public boolean equals( Object other) {
        if (this != other) {
            if (other instanceof  Position) {
                Position that = (Position)other;
                if (this.playing == that.playing && this.startTime == that.startTime && this.endTime == that.endTime) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
