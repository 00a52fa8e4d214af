/*
 * Defines the value objects that carry playback commands and playback state changes as nested
 * subclasses of PlaybackAction. Subclasses with fields compare them with Intrinsics.areEqual,
 * which treats two nulls as equal, and hash a null field as 0, so actions built with null ids
 * still compare and hash without throwing. Each class that overrides equals is final, so its
 * instanceof check means the same concrete class, and two action types holding the same id are
 * never equal even when their hashes match. PlayAction groups the start-playback commands behind
 * getSongIdToPlay, ShuffleModeChange carries a PlaybackStateCompat shuffle constant, and
 * PlayPauseState splits play and pause updates that each carry a Position.
 */
package app.media.session2;

import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.music.song.SongInfo;
import app.player.state.Position;
import app.playback.source.RepeatState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of all playback commands and state updates. Subclasses with fields define equality over
 * those fields. PreviousAction, SkipNextAction, ShuffleAction, StopAction and the shuffle modes
 * keep Object.equals, so they match only by identity and must be used through their INSTANCE.
 */
public abstract class PlaybackAction {
    public PlaybackAction() {
    }

    /**
     * Queue-append command with no constructor and a mutable mediaId, so the id starts null and is
     * set after construction; equals and hashCode read its current value.
     */
    public static final class AddSongToPlayingQueue extends PlaybackAction {
        public String mediaId;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Intrinsics.areEqual makes two instances with a null mediaId equal, and a non-null id
            // is compared with String.equals.
            return (obj instanceof AddSongToPlayingQueue) && Intrinsics.areEqual(this.mediaId, ((AddSongToPlayingQueue) obj).mediaId);
        }

        public int hashCode() {
            String mediaId = this.mediaId;
            // A null mediaId hashes to 0, which keeps the hash consistent with equals treating two
            // nulls as equal.
            if (mediaId != null) {
                return mediaId.hashCode();
            }
            return 0;
        }

        public String toString() {
            return new StringBuilder().append("AddSongToPlayingQueue(mediaId=").append(this.mediaId).append(")").toString();
        }
    }

    /**
     * Queue-replacement update holding session queue items; like AddSongToPlayingQueue it has no
     * constructor, so the list starts null and is assigned afterwards.
     */
    public static final class ChangeQueue extends PlaybackAction {
        public List<MediaSessionCompat.QueueItem> currentSongQueue;

        public boolean equals(Object obj) {
            // Delegates to the list's own equals, which for standard lists means the same items in
            // the same order; two null lists are equal.
            return this == obj || obj instanceof ChangeQueue && Intrinsics.areEqual(this.currentSongQueue, ((ChangeQueue) obj).currentSongQueue);
        }

        public int hashCode() {
            // A constant hash stays consistent with equals whatever list is held, even one that
            // changes after the action is stored in a hash set, but every ChangeQueue shares one
            // bucket.
            return 0;
        }

        public String toString() {
            // Concatenation prints the list through its own toString, or the word null when unset.
            return "ChangeQueue(currentSongQueue=" + this.currentSongQueue + ")";
        }
    }


    /**
     * Carries no fields, so its meaning is entirely its type, and handlers can tell it apart only
     * by instanceof or by identity with INSTANCE.
     */
    public static final class PreviousAction extends PlaybackAction {
        public static final PreviousAction INSTANCE = new PreviousAction();
    }

    /**
     * Update announcing a new position for the current song; the position is fixed at construction
     * and may be null.
     */
    public static final class CurrentSongPositionChanged extends PlaybackAction {
        public final Position position;

        public CurrentSongPositionChanged(Position position) {
            this.position = position;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Delegates to Position's own equals, so two updates match only as far as Position
            // defines equality; a null position equals only another null.
            return (obj instanceof CurrentSongPositionChanged) && Intrinsics.areEqual(this.position, ((CurrentSongPositionChanged) obj).position);
        }

        public int hashCode() {
            Position position = this.position;
            if (position != null) {
                return position.hashCode();
            }
            return 0;
        }

        public String toString() {
            return new StringBuilder().append("CurrentSongPositionChanged(position=").append(this.position).append(")").toString();
        }
    }

    /**
     * Event carrying the song that has been playing for a while; this class holds no timing
     * threshold, only the song.
     */
    public static final class CurrentSongPlayedForAWhile extends PlaybackAction {
        public final SongInfo currentSong;

        public CurrentSongPlayedForAWhile(SongInfo currentSong) {
            this.currentSong = currentSong;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Delegates to SongInfo's equals; a null song equals only another null.
            return (obj instanceof CurrentSongPlayedForAWhile) && Intrinsics.areEqual(this.currentSong, ((CurrentSongPlayedForAWhile) obj).currentSong);
        }

        public int hashCode() {
            SongInfo songInfo = this.currentSong;
            if (songInfo != null) {
                return songInfo.hashCode();
            }
            return 0;
        }

        public String toString() {
            // Prints under the label CurrentlyPlayingSongPlayedForAWhile rather than the class
            // name, so log searches must use that label.
            return new StringBuilder().append("CurrentlyPlayingSongPlayedForAWhile(currentSong=").append(this.currentSong).append(")").toString();
        }
    }

    /**
     * Base of the start-playback commands. Each subclass constructor passes its target song id up,
     * so the base songIdToPlay holds the song to start even in subclasses that keep their own
     * copy.
     */
    public static abstract class PlayAction extends PlaybackAction {
        public final String songIdToPlay;

        /**
         * Subclasses that redeclare songIdToPlay override this to read their own field; both
         * fields come from the same constructor argument, so either read returns the same id.
         */
        public String getSongIdToPlay() {
            return songIdToPlay;
        }

        /**
         * Starts a playlist at a song; songId duplicates the base songIdToPlay, which is what
         * getSongIdToPlay returns here.
         */
        public static final class PlayCustomPlaylist extends PlayAction {
            public final String playlistId;
            public final String songId;

            public PlayCustomPlaylist(String playlistId, String songId) {
                super(songId);
                this.playlistId = playlistId;
                this.songId = songId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof PlayCustomPlaylist) {
                    PlayCustomPlaylist copy = (PlayCustomPlaylist) obj;
                    // Both ids must match; a null on each side of a pair counts as a match for
                    // that pair.
                    if (Intrinsics.areEqual(this.playlistId, copy.playlistId) && Intrinsics.areEqual(this.songId, copy.songId)) {
                        return true;
                    }
                }
                return false;
            }

            public int hashCode() {
                String playlistId = this.playlistId;
                int i = 0;
                // Combines the hashes as 31 * hash(playlistId) + hash(songId), using 0 for a null
                // and wrapping on int overflow. Example: playlistId "a" (hash 97) and songId "b"
                // (hash 98) give 97 * 31 + 98 = 3105; a null playlistId leaves just the songId
                // hash.
                int hashCode = (playlistId != null ? playlistId.hashCode() : 0) * 31;
                String songId = this.songId;
                if (songId != null) {
                    i = songId.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                // Prints under the label CustomPlaylist, without the Play prefix of the class
                // name.
                sb.append("CustomPlaylist(playlistId=");
                sb.append(this.playlistId);
                sb.append(", songId=");
                return sb.append(this.songId).append(")").toString();
            }
        }

        /**
         * Start command keyed only by the song id; it equals only another PlayFavSong with the
         * same id, never a PlayRecentlyPlayed or PlayAllMusic carrying that id.
         */
        public static final class PlayFavSong extends PlayAction {
            public final String songId;

            public PlayFavSong(String songId) {
                super(songId);
                this.songId = songId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // A PlayFavSong and a PlayRecentlyPlayed with the same id hash alike but stay
                // unequal here.
                return (obj instanceof PlayFavSong) && Intrinsics.areEqual(this.songId, ((PlayFavSong) obj).songId);
            }

            public int hashCode() {
                String songId = this.songId;
                if (songId != null) {
                    return songId.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                // Prints under the label FavSong, without the Play prefix.
                sb.append("FavSong(songId=");
                return sb.append(this.songId).append(")").toString();
            }
        }

        /**
         * Same shape as PlayFavSong; a separate class lets handlers choose the source by type
         * while sharing only the song id.
         */
        public static final class PlayRecentlyPlayed extends PlayAction {
            public final String songId;

            public PlayRecentlyPlayed(String songId) {
                super(songId);
                this.songId = songId;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof PlayRecentlyPlayed) && Intrinsics.areEqual(this.songId, ((PlayRecentlyPlayed) obj).songId);
            }

            public int hashCode() {
                String songId = this.songId;
                if (songId != null) {
                    return songId.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("PlayRecentlyPlayed(songId=");
                return sb.append(this.songId).append(")").toString();
            }
        }

        public static final class PlayAllMusic extends PlayAction {
            /**
             * Redeclares songIdToPlay, hiding the base field of the same name; reading the field
             * through a PlayAction reference gets the base copy, which the constructor fills with
             * the same value.
             */
            public final String songIdToPlay;

            public PlayAllMusic(String songIdToPlay) {
                super(songIdToPlay);
                this.songIdToPlay = songIdToPlay;
            }

            @Override
            public String getSongIdToPlay() {
                // Reads the hiding field; the result matches what the base getter would return.
                return songIdToPlay;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Compares only the subclass field; the base copy is never checked, but it always
                // holds the same value.
                return (obj instanceof PlayAllMusic) && Intrinsics.areEqual(this.songIdToPlay, ((PlayAllMusic) obj).songIdToPlay);
            }

            public int hashCode() {
                String songIdToPlay = this.songIdToPlay;
                if (songIdToPlay != null) {
                    return songIdToPlay.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("PlayAllMusic(songIdToPlay=");
                return sb.append(this.songIdToPlay).append(")").toString();
            }
        }

        /**
         * Same structure as PlayAllMusic, including the hiding songIdToPlay field; the two are
         * never equal for the same id because equality checks the concrete class.
         */
        public static final class PlayMostRecentlyAdded extends PlayAction {
            public final String songIdToPlay;

            public PlayMostRecentlyAdded(String songIdToPlay) {
                super(songIdToPlay);
                this.songIdToPlay = songIdToPlay;
            }

            @Override
            public String getSongIdToPlay() {
                return songIdToPlay;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof PlayMostRecentlyAdded) && Intrinsics.areEqual(this.songIdToPlay, ((PlayMostRecentlyAdded) obj).songIdToPlay);
            }

            public int hashCode() {
                String songIdToPlay = this.songIdToPlay;
                if (songIdToPlay != null) {
                    return songIdToPlay.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("PlayMostRecentlyAdded(songIdToPlay=");
                return sb.append(this.songIdToPlay).append(")").toString();
            }
        }

        /**
         * Starts an artist's songs at a chosen song; equality and hash cover both ids, so one song
         * under two different artist ids gives two distinct actions.
         */
        public static final class PlayArtist extends PlayAction {
            public final String artistId;
            public final String songIdToPlay;

            public PlayArtist(String artistId, String songIdToPlay) {
                super(songIdToPlay);
                this.artistId = artistId;
                this.songIdToPlay = songIdToPlay;
            }

            @Override
            public String getSongIdToPlay() {
                return songIdToPlay;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof PlayArtist) {
                    PlayArtist copy = (PlayArtist) obj;
                    if (Intrinsics.areEqual(this.artistId, copy.artistId) && Intrinsics.areEqual(this.songIdToPlay, copy.songIdToPlay)) {
                        return true;
                    }
                }
                return false;
            }

            public int hashCode() {
                String artistId = this.artistId;
                int i = 0;
                // Same 31-based combination as PlayCustomPlaylist with artistId in the high
                // position: artistId "a" and songIdToPlay "b" give 3105, while swapping them gives
                // 98 * 31 + 97 = 3135.
                int hashCode = (artistId != null ? artistId.hashCode() : 0) * 31;
                String songIdToPlay = this.songIdToPlay;
                if (songIdToPlay != null) {
                    i = songIdToPlay.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("PlayArtist(artistId=");
                sb.append(this.artistId);
                sb.append(", songIdToPlay=");
                return sb.append(this.songIdToPlay).append(")").toString();
            }
        }

        /**
         * Album counterpart of PlayArtist, with albumId in place of artistId and the same equality
         * and hashing rules.
         */
        public static final class PlayAlbum extends PlayAction {
            public final String albumId;
            public final String songIdToPlay;

            public PlayAlbum(String albumId, String songIdToPlay) {
                super(songIdToPlay);
                this.albumId = albumId;
                this.songIdToPlay = songIdToPlay;
            }

            @Override
            public String getSongIdToPlay() {
                return songIdToPlay;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof PlayAlbum) {
                    PlayAlbum copy = (PlayAlbum) obj;
                    if (Intrinsics.areEqual(this.albumId, copy.albumId) && Intrinsics.areEqual(this.songIdToPlay, copy.songIdToPlay)) {
                        return true;
                    }
                }
                return false;
            }

            public int hashCode() {
                String albumId = this.albumId;
                int i = 0;
                int hashCode = (albumId != null ? albumId.hashCode() : 0) * 31;
                String songIdToPlay = this.songIdToPlay;
                if (songIdToPlay != null) {
                    i = songIdToPlay.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                // Prints under the label PlayAlbm, which does not match the class name.
                sb.append("PlayAlbm(albumId=");
                sb.append(this.albumId);
                sb.append(", songIdToPlay=");
                return sb.append(this.songIdToPlay).append(")").toString();
            }
        }

        /**
         * Runs only through super() from a subclass, since the class is abstract; the id is stored
         * without any null check.
         */
        public PlayAction(String songIdToPlay) {
            super();
            this.songIdToPlay = songIdToPlay;
        }

    }

    /**
     * Replaces the queue order with the given song ids. The list reference is stored as passed, so
     * later changes to the caller's list also change this action's equality and hash.
     */
    public static final class UpdatePlayingQueue extends PlaybackAction {
        public final ArrayList<String> orderedSongIds;

        public UpdatePlayingQueue(ArrayList<String> orderedSongIds) {
            this.orderedSongIds = orderedSongIds;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // ArrayList equality is element by element in order, so [a, b] and [b, a] are
            // different updates.
            return (obj instanceof UpdatePlayingQueue) && Intrinsics.areEqual(this.orderedSongIds, ((UpdatePlayingQueue) obj).orderedSongIds);
        }

        public int hashCode() {
            ArrayList<String> orderedSongIds = this.orderedSongIds;
            if (orderedSongIds != null) {
                return orderedSongIds.hashCode();
            }
            return 0;
        }

        public String toString() {
            return new StringBuilder().append("UpdatePlayingQueue(orderedSongIds=").append(this.orderedSongIds).append(")").toString();
        }
    }

    /**
     * Command to play a SongInfo object rather than an id; equality and hash delegate to SongInfo.
     */
    public static final class PlaySong extends PlaybackAction {
        public final SongInfo song;

        public PlaySong(SongInfo song) {
            this.song = song;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PlaySong) && Intrinsics.areEqual(this.song, ((PlaySong) obj).song);
        }

        public int hashCode() {
            SongInfo songInfo = this.song;
            if (songInfo != null) {
                return songInfo.hashCode();
            }
            return 0;
        }

        public String toString() {
            return new StringBuilder().append("PlaySong(song=").append(this.song).append(")").toString();
        }
    }

    /**
     * Next-track command with no fields, recognised by type or by identity with INSTANCE.
     */
    public static final class SkipNextAction extends PlaybackAction {
        public static final SkipNextAction INSTANCE = new SkipNextAction();
    }

    /**
     * Removes a song from the queue by id; a null id is allowed, hashes to 0 and equals another
     * null id.
     */
    public static final class RemoveSongFromPlayingQueue extends PlaybackAction {
        public final String songId;

        public RemoveSongFromPlayingQueue(String songId) {
            this.songId = songId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof RemoveSongFromPlayingQueue) && Intrinsics.areEqual(this.songId, ((RemoveSongFromPlayingQueue) obj).songId);
        }

        public int hashCode() {
            String songId = this.songId;
            if (songId != null) {
                return songId.hashCode();
            }
            return 0;
        }

        public String toString() {
            return new StringBuilder().append("RemoveSongFromPlayingQueue(songId=").append(this.songId).append(")").toString();
        }
    }

    /**
     * Carries the new RepeatState; equality and hash delegate to RepeatState's own methods.
     */
    public static final class RepeatStateChanged extends PlaybackAction {
        public final RepeatState repeatState;

        public RepeatStateChanged(RepeatState repeatState) {
            this.repeatState = repeatState;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof RepeatStateChanged) && Intrinsics.areEqual(this.repeatState, ((RepeatStateChanged) obj).repeatState);
        }

        public int hashCode() {
            RepeatState repeatState = this.repeatState;
            if (repeatState != null) {
                return repeatState.hashCode();
            }
            return 0;
        }

        public String toString() {
            // Prints under the label RepeatState, not the class name RepeatStateChanged.
            return new StringBuilder().append("RepeatState(repeatState=").append(this.repeatState).append(")").toString();
        }
    }

    /**
     * Shuffle setting stored as a PlaybackStateCompat shuffle-mode constant, fixed per subclass at
     * construction.
     */
    public static abstract class ShuffleModeChange extends PlaybackAction {
        public final int mode;

        public static final class ShuffleOff extends ShuffleModeChange {
            public static final ShuffleOff INSTANCE = new ShuffleOff();
            public ShuffleOff() {
                // SHUFFLE_MODE_NONE is the media session's value for shuffling off.
                super(PlaybackStateCompat.SHUFFLE_MODE_NONE);
            }
        }

        public static final class ShuffleOn extends ShuffleModeChange {
            public  static final ShuffleOn INSTANCE = new ShuffleOn();
            public ShuffleOn() {
                // SHUFFLE_MODE_ALL is the media session's value for shuffling the whole queue.
                super(PlaybackStateCompat.SHUFFLE_MODE_ALL);
            }
        }

        public ShuffleModeChange(int mode) {
            // The mode is stored unchecked; ShuffleOff and ShuffleOn each pass a
            // PlaybackStateCompat constant.
            this.mode = mode;
        }
    }

    /**
     * Stateless shuffle command, separate from ShuffleModeChange, and it carries no mode value.
     */
    public static final class ShuffleAction extends PlaybackAction {
        public static final ShuffleAction INSTANCE = new ShuffleAction();
    }

    /**
     * Stop command with no fields, recognised by type or by identity with INSTANCE.
     */
    public static final class StopAction extends PlaybackAction {
        public static final StopAction INSTANCE = new StopAction();
    }

    /**
     * Play and pause state updates; each subclass records the Position at the moment of the
     * change.
     */
    public static abstract class PlayPauseState extends PlaybackAction {
        public PlayPauseState() {
            super();
        }

        public static final class PlayingState extends PlayPauseState {
            public final Position position;

            public PlayingState(Position position) {
                super();
                this.position = position;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // A PlayingState never equals a PausedState, even at the same position, because
                // the instanceof check requires the same class.
                return (obj instanceof PlayingState) && Intrinsics.areEqual(this.position, ((PlayingState) obj).position);
            }

            public int hashCode() {
                Position position = this.position;
                if (position != null) {
                    return position.hashCode();
                }
                return 0;
            }

            public String toString() {
                // Prints under the label Play rather than the class name.
                return new StringBuilder().append("Play(position=").append(this.position).append(")").toString();
            }
        }

        public static final class PausedState extends PlayPauseState {
            public final Position position;

            public PausedState(Position position) {
                super();
                this.position = position;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof PausedState) && Intrinsics.areEqual(this.position, ((PausedState) obj).position);
            }

            public int hashCode() {
                Position position = this.position;
                if (position != null) {
                    return position.hashCode();
                }
                return 0;
            }

            public String toString() {
                // Prints under the label Paused rather than the class name.
                return new StringBuilder().append("Paused(position=").append(this.position).append(")").toString();
            }
        }
    }
}
