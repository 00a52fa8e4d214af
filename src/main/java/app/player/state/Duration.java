/*
 * Immutable pair of a playback progress and a track duration, both in milliseconds. Each can be
 * formatted as mm:ss text for display, and equality covers both numbers.
 */
package app.player.state;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class Duration {
    public final int progress;
    public final int duration;

    /**
     * No range checks: any int values, negative ones included, are stored as given.
     */
    public Duration (int progress, int duration) {
       this.progress = progress;
        this.duration = duration;
    }

    public final CharSequence formatDuration() {
        // Treats the value as milliseconds since the epoch in UTC, so the device's zone offset
        // adds nothing. mm drops whole hours, so 3,725,000 ms (62 min 5 s) shows "02:05".
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String kotlinResult = dateFormat.format(new Date((long)this.duration));
        Intrinsics.checkExpressionValueIsNotNull(kotlinResult, "dateFormat.format(Date(duration.toLong()))");
        return kotlinResult;
    }

    /**
     * Same formatting as formatDuration, applied to progress, so 5,000 ms shows "00:05"; a new
     * formatter is built on each call.
     */
    public final CharSequence formatProgress() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String kotlinResult = dateFormat.format(new Date((long)this.progress));
        Intrinsics.checkExpressionValueIsNotNull(kotlinResult, "dateFormat.format(Date(progress.toLong()))");
        return kotlinResult;
    }

    @NotNull
    @Override
    public String toString() {
        return "Duration(progress=" + this.progress + ", duration=" + this.duration + ")";
    }

    /**
     * progress 2 and duration 3 give 2*31+3 = 65; equals compares the same two ints.
     */
    @Override
    public int hashCode() {
        return this.progress * 31 + this.duration;
    }

    @Override
    public boolean equals( Object other) {
        if (this != other) {
            if (other instanceof Duration) {
                Duration that = (Duration)other;
                if (this.progress == that.progress && this.duration == that.duration) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
