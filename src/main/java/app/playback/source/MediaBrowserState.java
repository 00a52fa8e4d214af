/*
 * Holds an immutable snapshot of a media session as a controller sees it: playback state, repeat
 * and shuffle modes, queue name, queue items and the current song's metadata. The primary
 * constructor rejects null for every field except currentSong. A snapshot is never changed in
 * place. copy$default builds a new one from an existing state plus a bit mask that picks which
 * fields to keep, and the masked constructor builds the starting defaults. equals, hashCode and
 * toString cover all six fields, so snapshots with equal parts compare equal.
 */
package app.playback.source;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat.QueueItem;

import app.player.state.Duration;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediaBrowserState {
    public MediaBrowserState(PlaybackState playbackState, RepeatState repeatState,
                             ShuffleState shuffleState, String queueName,
                             List<QueueItem> queueList, MediaMetadataCompat currentSong) {
        // Each of the five checks throws before any field is assigned and names the offending
        // parameter. Only currentSong may be null, which stands for no known song.
        if (playbackState == null) {
            Intrinsics.checkNotNullParameter(playbackState, "playbackState");
            throw null;
        }
        if (repeatState == null) {
            Intrinsics.checkNotNullParameter(repeatState, "repeatState");
            throw null;
        }
        if (shuffleState == null) {
            Intrinsics.checkNotNullParameter(shuffleState, "shuffleState");
            throw null;
        }
        if (queueName == null) {
            Intrinsics.checkNotNullParameter(queueName, "queueName");
            throw null;
        }
        if (queueList == null) {
            Intrinsics.checkNotNullParameter(queueList, "queueList");
            throw null;
        }
        this.playbackState = playbackState;
        this.repeatState = repeatState;
        this.shuffleState = shuffleState;
        this.queueName = queueName;
        this.queueList = queueList;
        this.currentSong = currentSong;
    }

    // Each set bit in the mask keeps the current state's value for the matching field.
    public static MediaBrowserState copy$default(MediaBrowserState mediaBrowserState, PlaybackState playbackState, RepeatState repeatState,
                                                 ShuffleState shuffleState, String queueName, List<QueueItem> list, MediaMetadataCompat currentSong, int i) {
        // Worked example: mask 61 is binary 111101, so bit 2 is clear. Only repeatState comes from
        // the argument, and the other five fields are copied from the current state.
        PlaybackState playbackState2 = (i & 1) != 0 ? mediaBrowserState.playbackState : playbackState;
        RepeatState repeatState2 = (i & 2) != 0 ? mediaBrowserState.repeatState : repeatState;
        ShuffleState shuffleState2 = (i & 4) != 0 ? mediaBrowserState.shuffleState : shuffleState;
        String queueName2 = (i & 8) != 0 ? mediaBrowserState.queueName : queueName;
        List<QueueItem> queueList = (i & 16) != 0 ? mediaBrowserState.queueList : list;
        MediaMetadataCompat currentSong2 = (i & 32) != 0 ? mediaBrowserState.currentSong : currentSong;
        if (mediaBrowserState == null) {
            throw null;
        }
        // The merged values are checked in field order. A cleared bit paired with a null argument
        // throws here for any of the first five fields, while a null currentSong passes through.
        if (playbackState2 == null) {
            Intrinsics.checkNotNullParameter(playbackState2, "playbackState");
            throw null;
        } else if (repeatState2 == null) {
            Intrinsics.checkNotNullParameter(repeatState2, "repeatState");
            throw null;
        } else if (shuffleState2 == null) {
            Intrinsics.checkNotNullParameter(shuffleState2, "shuffleState");
            throw null;
        } else if (queueName2 == null) {
            Intrinsics.checkNotNullParameter(queueName2, "queueName");
            throw null;
        } else if (queueList != null) {
            return new MediaBrowserState(playbackState2, repeatState2, shuffleState2, queueName2, queueList, currentSong2);
        } else {
            Intrinsics.checkNotNullParameter(queueList, "queueList");
            throw null;
        }
    }

    /**
     * Fields are public and final. The queue list is stored as passed, not copied, so its contents
     * are not frozen by this class.
     */
    public final PlaybackState playbackState;
    public final RepeatState repeatState;
    public final ShuffleState shuffleState;
    public final String queueName;
    public final List<QueueItem> queueList;
    public final MediaMetadataCompat currentSong;

    // Bits in the mask select the default values; the other arguments are passed on as null.
    public MediaBrowserState(PlaybackState playbackState, RepeatState repeatState,
            ShuffleState shuffleState, String queueName,
            List queueList, MediaMetadataCompat mediaMetadataCompat, int mask) {
        // With mask 63 the defaults are a Stopped state over Duration(0, 100), RepeatNone,
        // ShuffleOff, an empty name and a new empty list. currentSong is null whatever the mask,
        // and a clear bit among the low five makes the primary constructor throw.
        this((mask & 1) != 0 ? new PlaybackState.Stopped(new Duration(0, 100)) : null,
                (mask & 2) != 0 ? RepeatState.RepeatNone.INSTANCE : null,
                (mask & 4) != 0 ? ShuffleState.ShuffleOff.INSTANCE : null,
                (mask & 8) != 0 ? "" : null,
                (mask & 16) != 0 ? new ArrayList() : null,
                null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaBrowserState) {
                MediaBrowserState mediaBrowserState = (MediaBrowserState) obj;
                // Fields are compared with null-safe Intrinsics.areEqual, so equality follows each
                // field's own equals. For example, two states that differ only in their Started
                // durations compare equal, because Started ignores its duration.
                if (Intrinsics.areEqual(this.playbackState, mediaBrowserState.playbackState) && Intrinsics.areEqual(this.repeatState, mediaBrowserState.repeatState) && Intrinsics.areEqual(this.shuffleState, mediaBrowserState.shuffleState) && Intrinsics.areEqual(this.queueName, mediaBrowserState.queueName) && Intrinsics.areEqual(this.queueList, mediaBrowserState.queueList) && Intrinsics.areEqual(this.currentSong, mediaBrowserState.currentSong)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PlaybackState playbackState2 = this.playbackState;
        int i = 0;
        // Uses the usual 31-multiplier combination in field order, with null counted as 0:
        // ((((p*31 + r)*31 + s)*31 + n)*31 + q)*31 + c, where c is 0 when no song is set.
        int hashCode = (playbackState2 != null ? playbackState2.hashCode() : 0) * 31;
        RepeatState repeatState2 = this.repeatState;
        int hashCode2 = (hashCode + (repeatState2 != null ? repeatState2.hashCode() : 0)) * 31;
        ShuffleState shuffleState2 = this.shuffleState;
        int hashCode3 = (hashCode2 + (shuffleState2 != null ? shuffleState2.hashCode() : 0)) * 31;
        String str = this.queueName;
        int hashCode4 = (hashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        List<QueueItem> list = this.queueList;
        int hashCode5 = (hashCode4 + (list != null ? list.hashCode() : 0)) * 31;
        MediaMetadataCompat mediaMetadataCompat = this.currentSong;
        if (mediaMetadataCompat != null) {
            i = mediaMetadataCompat.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MediaBrowserState(playbackState=");
        sb.append(this.playbackState);
        sb.append(", repeatState=");
        sb.append(this.repeatState);
        sb.append(", shuffleState=");
        sb.append(this.shuffleState);
        sb.append(", queueName=");
        sb.append(this.queueName);
        sb.append(", queueList=");
        sb.append(this.queueList);
        sb.append(", currentSong=");
        sb.append(this.currentSong);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No-argument form for an initial state; mask 63 selects every default.
     */
    public MediaBrowserState() {
        this(null, null, null, null, null, null, 63);
    }
}
