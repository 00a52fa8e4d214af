/*
 * Immutable snapshot of the player as the UI sees it: a required Duration plus a Meta block with
 * the current song's title, IDs and art URI and the playback, shuffle and repeat states. Both
 * classes define value equality over all their fields, with hashCode built from the same fields.
 * Two snapshots built from identical data therefore compare equal and hash alike.
 * PlaybackController's mapper builds these objects from media browser state.
 */
package app.queue.ui;

import app.player.state.Duration;
import app.playback.source.PlaybackState;
import app.playback.source.RepeatState;
import app.playback.source.ShuffleState;

import kotlin.jvm.internal.Intrinsics;

public final class PlayState {
    public final Duration duration;
    public final Meta meta;

    /**
     * Song and mode data of one snapshot; songTitle and the three state objects are required,
     * while albumId, artistId, iconUri and songId may be null.
     */
    public static final class Meta {
        public final String albumId;
        public final String artistId;
        public final String iconUri;
        public final PlaybackState playbackState;
        public final RepeatState repeatState;
        public final ShuffleState shuffleState;
        public final String songId;
        public final String songTitle;

        /**
         * Only the four required fields are checked, and a null one ends in an exception before
         * any field is set. The parameter order (title, album, artist, playback, shuffle, repeat,
         * icon, song) differs from the field declaration order.
         */
        public Meta(String songTitle, String albumId, String artistId, PlaybackState playbackState, ShuffleState shuffleState, RepeatState repeatState, String iconUri, String songId) {
            if (songTitle == null) {
                Intrinsics.checkNotNullParameter(songTitle, "songTitle");
                throw null;
            }
            if (playbackState == null) {
                Intrinsics.checkNotNullParameter(playbackState, "playbackState");
                throw null;
            }
            if (shuffleState == null) {
                Intrinsics.checkNotNullParameter(shuffleState, "shuffleState");
                throw null;
            }
            if (repeatState == null) {
                Intrinsics.checkNotNullParameter(repeatState, "repeatState");
                throw null;
            }
            this.songTitle = songTitle;
            this.albumId = albumId;
            this.artistId = artistId;
            this.playbackState = playbackState;
            this.shuffleState = shuffleState;
            this.repeatState = repeatState;
            this.iconUri = iconUri;
            this.songId = songId;
        }

        @Override
        public boolean equals(Object other) {
            // Identity is checked first; otherwise the other object must be a Meta and all eight
            // fields must match, each through Intrinsics.areEqual, which treats two nulls as equal
            // and otherwise calls equals.
            if (this != other) {
                if (other instanceof Meta) {
                    Meta meta = (Meta) other;
                    if (Intrinsics.areEqual(this.songTitle, meta.songTitle) && Intrinsics.areEqual(this.albumId, meta.albumId) && Intrinsics.areEqual(this.artistId, meta.artistId) && Intrinsics.areEqual(this.playbackState, meta.playbackState) && Intrinsics.areEqual(this.shuffleState, meta.shuffleState) && Intrinsics.areEqual(this.repeatState, meta.repeatState) && Intrinsics.areEqual(this.iconUri, meta.iconUri) && Intrinsics.areEqual(this.songId, meta.songId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.songTitle;
            int i = 0;
            // Combines the fields in equals order with the multiply-by-31 scheme, a null field
            // counting as 0, and int overflow wraps. For example, songTitle "a" (hash 97) with
            // every other field null gives 97·31^7.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.albumId;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            str2 = this.artistId;
            hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            PlaybackState playbackState = this.playbackState;
            hashCode = (hashCode + (playbackState != null ? playbackState.hashCode() : 0)) * 31;
            ShuffleState shuffleState = this.shuffleState;
            hashCode = (hashCode + (shuffleState != null ? shuffleState.hashCode() : 0)) * 31;
            RepeatState repeatState = this.repeatState;
            hashCode = (hashCode + (repeatState != null ? repeatState.hashCode() : 0)) * 31;
            str = this.iconUri;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            String str3 = this.songId;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Lists every field in constructor order; a null field prints as null.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Meta(songTitle=");
            stringBuilder.append(this.songTitle);
            stringBuilder.append(", albumId=");
            stringBuilder.append(this.albumId);
            stringBuilder.append(", artistId=");
            stringBuilder.append(this.artistId);
            stringBuilder.append(", playbackState=");
            stringBuilder.append(this.playbackState);
            stringBuilder.append(", shuffleState=");
            stringBuilder.append(this.shuffleState);
            stringBuilder.append(", repeatState=");
            stringBuilder.append(this.repeatState);
            stringBuilder.append(", iconUri=");
            stringBuilder.append(this.iconUri);
            stringBuilder.append(", songId=");
            stringBuilder.append(this.songId);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    /**
     * duration must be non-null, but meta is not checked, so a PlayState may carry a null meta.
     */
    public PlayState(Duration duration, Meta meta) {
        if (duration == null) {
            Intrinsics.checkNotNullParameter(duration, "duration");
            throw null;
        }
        this.duration = duration;
        this.meta = meta;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both duration and meta match by Intrinsics.areEqual; a null meta equals only
        // another null meta.
        if (this != other) {
            if (other instanceof PlayState) {
                PlayState playState = (PlayState) other;
                if (Intrinsics.areEqual(this.duration, playState.duration) && Intrinsics.areEqual(this.meta, playState.meta)) {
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
        int i = 0;
        // The duration hash times 31 plus the meta hash, a null meta counting as 0, which keeps
        // hashCode consistent with equals.
        int hashCode = (duration != null ? duration.hashCode() : 0) * 31;
        Meta meta = this.meta;
        if (meta != null) {
            i = meta.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Prints the duration and then the meta through Meta.toString.
        stringBuilder.append("CurrentPlayState(duration=");
        stringBuilder.append(this.duration);
        stringBuilder.append(", meta=");
        stringBuilder.append(this.meta);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
