/*
 * Value type for what the full player shows. CurrentlyPlayingSong, the one subtype declared here,
 * holds the song, whether it is a favorite, the shuffle, playback and repeat states, and the
 * artist. All fields are final, so a change such as the favorite toggle builds a new instance.
 * equals and hashCode cover all six fields in the same order, which keeps equal states at equal
 * hashes.
 */
package app.player.fullplayer;

import app.music.artist.ArtistInfo;
import app.music.song.SongInfo;
import app.playback.source.PlaybackState;
import app.playback.source.RepeatState;
import app.playback.source.ShuffleState;

import java.util.Objects;

/**
 * Holds the state of the player.
 * Immutable.
 */
public abstract class PlayerState {

    /**
     * A song is currently playing
     */
    public static final class CurrentlyPlayingSong extends PlayerState {
        public final SongInfo songInfo;
        /**
         * True when the favorites store holds the song, as set by the view model or flipped by the
         * favorite listener.
         */
        public final boolean favoriteState;
        public final ShuffleState shuffleState;
        public final PlaybackState playbackState;
        public final RepeatState repeatState;
        /**
         * Not null when built by FullPlayerViewModel, which falls back to an artist made from the
         * song's metadata.
         */
        public final ArtistInfo artistInfo;

        public CurrentlyPlayingSong(SongInfo songInfo, boolean favoriteState, ShuffleState shuffleState, PlaybackState playbackState, RepeatState repeatState, ArtistInfo artistInfo) {
            this.songInfo = songInfo;
            this.favoriteState = favoriteState;
            this.shuffleState = shuffleState;
            this.playbackState = playbackState;
            this.repeatState = repeatState;
            this.artistInfo = artistInfo;
        }

        @Override
        public boolean equals(Object o) {
            // The same reference is equal at once; otherwise the other object must be a
            // CurrentlyPlayingSong with every field equal, compared null-safely with
            // Objects.equals.
            if (this != o) {
                if (o instanceof CurrentlyPlayingSong) {
                    CurrentlyPlayingSong other = (CurrentlyPlayingSong) o;
                    if (Objects.equals(this.songInfo, other.songInfo) && this.favoriteState == other.favoriteState && Objects.equals(this.shuffleState, other.shuffleState) && Objects.equals(this.playbackState, other.playbackState) && Objects.equals(this.repeatState, other.repeatState) && Objects.equals(this.artistInfo, other.artistInfo)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SongInfo songInfo = this.songInfo;

            int hashCode = songInfo != null ? songInfo.hashCode() : 0;

            hashCode *= 31;

            boolean favoriteState = this.favoriteState;

            if (favoriteState) {
                favoriteState = true;
            }

            // Worked example: with every object field null, a favorite state hashes to 31, then
            // 961, 29791 and finally 923521, while a non-favorite one stays 0.
            int favoriteHashCode = (hashCode + ((int) (favoriteState ? 1 : 0))) * 31;
            ShuffleState shuffleState = this.shuffleState;

            hashCode = favoriteHashCode + (shuffleState != null ? shuffleState.hashCode() : 0);

            hashCode *= 31;

            PlaybackState playbackState = this.playbackState;

            hashCode += playbackState != null ? playbackState.hashCode() : 0;
            RepeatState repeatState = this.repeatState;

            hashCode = (hashCode * 31) + (repeatState != null ? repeatState.hashCode() : 0);
            ArtistInfo artistHashCode = this.artistInfo;

            return (hashCode * 31) + (artistHashCode != null ? artistHashCode.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The text lists every field as name=value pairs in declaration order.
            StringBuilder sb = new StringBuilder();
            sb.append("CurrentlyPlayingSong(songInfo=");
            sb.append(this.songInfo);
            sb.append(", favoriteState=");
            sb.append(this.favoriteState);
            sb.append(", shuffleState=");
            sb.append(this.shuffleState);
            sb.append(", playbackState=");
            sb.append(this.playbackState);
            sb.append(", repeatState=");
            sb.append(this.repeatState);
            sb.append(", artistInfo=");
            sb.append(this.artistInfo);
            sb.append(")");
            return sb.toString();
        }
    }
}
