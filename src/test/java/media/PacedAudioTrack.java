/*
 * Shadows AudioTrack so the playback head moves with Robolectric's uptime clock at the track's
 * sample rate, never past what the base shadow counts as written. play opens a run by noting its
 * start, pause and stop fold the run's frames into playedFrames and close it, and flush zeroes the
 * count. Positions therefore advance only as far as a test lets the clock run.
 */
package media;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Robolectric's AudioTrack plays whatever it is given at once, so a song ends as soon as the
 * player has written it. This one plays at the track's sample rate on Robolectric's clock, as a
 * device would, so positions advance with the time a test lets pass.
 */
@Implements(AudioTrack.class)
public class PacedAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;

    /** Frames played before the current run, and when that run started (-1: not playing). */
    private long playedFrames;
    private long runStart = -1;

    private long frames() {
        // Multiplying before dividing keeps millisecond precision: at 44100 Hz, 500 ms since
        // runStart gives 500 * 44100 / 1000 = 22050 frames.
        long running = runStart < 0 ? 0 : (SystemClock.uptimeMillis() - runStart) * track.getSampleRate() / 1000;
        // The base shadow counts frames as played the moment they are written, so taking the
        // minimum stops the head at the end of what the player wrote.
        return Math.min(super.getPlaybackHeadPosition(), playedFrames + running);
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        return (int) frames();
    }

    @Override
    @Implementation
    protected void play() {
        super.play();
        // A second play while running keeps the first start; resetting it would drop the current
        // run's frames, which are not yet in playedFrames.
        if (runStart < 0) {
            runStart = SystemClock.uptimeMillis();
        }
    }

    @Implementation
    protected void pause() {
        // Frames are read before runStart is cleared, since clearing it first would lose the
        // current run.
        playedFrames = frames();
        runStart = -1;
        // Calls AudioTrack's own pause rather than going through this shadow again.
        Shadow.directlyOn(track, AudioTrack.class, "pause");
    }

    @Implementation
    protected void stop() {
        playedFrames = frames();
        runStart = -1;
        Shadow.directlyOn(track, AudioTrack.class, "stop");
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        playedFrames = 0;
        // Only a running track restarts its run, so counting resumes from zero at this moment; a
        // paused one stays stopped until play.
        if (runStart >= 0) {
            runStart = SystemClock.uptimeMillis();
        }
    }
}
