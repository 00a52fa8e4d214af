/*
 * Defines a closed set of playback commands, each a subclass of the abstract base. Commands that
 * carry data hold it in fields and define value equality: equals compares every field with
 * null-safe checks, and hashCode combines the field hashes with the usual 31 multiplier. Commands
 * without data are singletons exposed as INSTANCE and keep identity equality. Their public
 * constructors can still create copies that are not equal to INSTANCE, so callers should pass and
 * compare INSTANCE or test with instanceof. Only RemoveSongFromPlayingList and
 * AlbumStartPlayingSong reject a null id, and the no-argument PlayFromStart fills in EmptySource.
 */
package app.playback.source;

import app.music.song.SongInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlaybackAction {
    /**
     * The marker argument is ignored: every subclass passes null, and the base holds no state.
     */
    public PlaybackAction(DefaultConstructorMarker marker) {
    }

    /**
     * Starts a song from a given source; neither field is checked, so both may be null.
     */
    public static final class StartPlayingSong extends PlaybackAction {
        public final PlaySource sourceType;
        public final SongInfo songItem;

        public StartPlayingSong(SongInfo songInfo, PlaySource playSource) {
            super(null);
            this.songItem = songInfo;
            this.sourceType = playSource;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof StartPlayingSong) {
                    StartPlayingSong startPlayingSong = (StartPlayingSong) obj;
                    // Past the identity shortcut, both song and source must match, and two nulls
                    // count as equal.
                    if (Intrinsics.areEqual(this.songItem, startPlayingSong.songItem) && Intrinsics.areEqual(this.sourceType, startPlayingSong.sourceType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: with a null song and a non-null source the hash is 0*31 plus the source
            // hash, which is just the source's hash.
            SongInfo songInfo = this.songItem;
            int i = 0;
            int hashCode = (songInfo != null ? songInfo.hashCode() : 0) * 31;
            PlaySource playSource = this.sourceType;
            if (playSource != null) {
                i = playSource.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Prints both fields, showing a null as "null".
            StringBuilder sb = new StringBuilder("StartPlayingSong(songItem=");
            sb.append(this.songItem);
            sb.append(", sourceType=");
            sb.append(this.sourceType);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class SeekTo extends PlaybackAction {
        /**
         * Compared by value and used directly as the hash, so SeekTo(5000).hashCode() is 5000.
         */
        public final int songPosition;

        public SeekTo(int songPosition) {
            super(null);
            this.songPosition = songPosition;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SeekTo) {
                    SeekTo seekTo = (SeekTo) obj;
                    // Plain int comparison with no tolerance, so positions 5000 and 5001 are
                    // different seeks.
                    if (this.songPosition == seekTo.songPosition) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.songPosition;
        }

        @Override
        public String toString() {
            // Position 5000 prints as SeekTo(songPosition=5000).
            return new StringBuilder("SeekTo(songPosition=").append(this.songPosition).append(")").toString();
        }
    }

    /**
     * equals compares the songItems, hashCode is always 0, and toString never shows the song.
     * Changing songItem therefore changes neither the hash nor the printed text.
     */
    public static final class AddSongToCurrentQueue extends PlaybackAction {
        /**
         * Not final and starts null, since the constructor takes no song. equals reads it, so two
         * fresh instances are equal.
         */
        public SongInfo songItem;

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (this == obj) {
                return true;
            }
            if (obj instanceof AddSongToCurrentQueue) {
                // The cast is reached only after the instanceof test, so an object of another type
                // returns false instead of throwing.
                if (!Intrinsics.areEqual((Object) this.songItem, (Object) ((AddSongToCurrentQueue) obj).songItem)) {
                    equal = false;
                }
            } else {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            // A constant hash stays consistent with equals however songItem changes later, but
            // every instance lands in the same hash bucket.
            return 0;
        }

        @Override
        public String toString() {
            return "AddSongToCurrentQueue(description=null)";
        }

        /**
         * Protected inside a final class, so only code in this package can build one.
         */
        protected AddSongToCurrentQueue() {
            super(null);
        }
    }

    public static final class RepeatAction extends PlaybackAction {
        /**
         * May be null. RepeatState subclasses do not override equals, so two RepeatActions are
         * equal only when they hold the same state object, normally one of the INSTANCE
         * singletons.
         */
        public final RepeatState repeatMode;

        public RepeatAction(RepeatState repeatState) {
            super(null);
            this.repeatMode = repeatState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RepeatAction) {
                    RepeatAction repeatAction = (RepeatAction) obj;
                    if (Intrinsics.areEqual(this.repeatMode, repeatAction.repeatMode)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            RepeatState repeatState = this.repeatMode;
            // A null repeatMode hashes to 0; otherwise this is the state's identity hash, since
            // RepeatState does not override hashCode.
            if (repeatState != null) {
                return repeatState.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("RepeatAction(repeatMode=");
            sb.append(this.repeatMode);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class StartPlayingList extends PlaybackAction {
        /**
         * The list is stored as given, not copied. Because equals and hashCode follow its
         * contents, changing it after the action is put in a hash-based set or map leaves the
         * action under the wrong hash.
         */
        public final ArrayList<String> modifiedSongListIds;

        public StartPlayingList(ArrayList<String> arrayList) {
            super(null);
            this.modifiedSongListIds = arrayList;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof StartPlayingList) {
                    StartPlayingList startPlayingList = (StartPlayingList) obj;
                    // Falls to ArrayList.equals, so the same ids in the same order match, while
                    // ["a", "b"] and ["b", "a"] do not.
                    if (Intrinsics.areEqual(this.modifiedSongListIds, startPlayingList.modifiedSongListIds)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArrayList<String> arrayList = this.modifiedSongListIds;
            if (arrayList != null) {
                return arrayList.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("StartPlayingList(modifiedSongListIds=");
            sb.append(this.modifiedSongListIds);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class ShuffleAction extends PlaybackAction {
        /**
         * As with RepeatAction, equality rests on ShuffleState identity, so use ShuffleOn.INSTANCE
         * or ShuffleOff.INSTANCE.
         */
        public final ShuffleState shuffleState;

        public ShuffleAction(ShuffleState shuffleState2) {
            super(null);
            this.shuffleState = shuffleState2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShuffleAction) {
                    ShuffleAction shuffleAction = (ShuffleAction) obj;
                    if (Intrinsics.areEqual(this.shuffleState, shuffleAction.shuffleState)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ShuffleState shuffleState2 = this.shuffleState;
            if (shuffleState2 != null) {
                return shuffleState2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ShuffleAction(shuffleState=");
            sb.append(this.shuffleState);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class RemoveSongFromPlayingList extends PlaybackAction {
        public final String mediaId;

        /**
         * A null mediaId throws at construction and names the parameter, so any built instance
         * holds an id.
         */
        public RemoveSongFromPlayingList(String mediaId) {
            super(null);
            if (mediaId != null) {
                this.mediaId = mediaId;
            } else {
                Intrinsics.checkNotNullParameter(mediaId, "mediaId");
                throw null;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RemoveSongFromPlayingList) {
                    RemoveSongFromPlayingList removeSongFromPlayingList = (RemoveSongFromPlayingList) obj;
                    // Ids are compared with String equality, so they must match exactly, case
                    // included.
                    if (Intrinsics.areEqual(this.mediaId, removeSongFromPlayingList.mediaId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.mediaId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("RemoveSongFromPlayingList(mediaId=").append(this.mediaId).append(")").toString();
        }
    }

    public static final class AlbumStartPlayingSong extends PlaybackAction {
        public final String albumId;
        public final String mediaId;

        /**
         * Only albumId is required; mediaId may be null.
         */
        public AlbumStartPlayingSong(String albumId, String mediaId) {
            super(null);
            if (albumId != null) {
                this.albumId = albumId;
                this.mediaId = mediaId;
                return;
            }
            Intrinsics.checkNotNullParameter(albumId, "albumId");
            throw null;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AlbumStartPlayingSong) {
                    AlbumStartPlayingSong albumStartPlayingSong = (AlbumStartPlayingSong) obj;
                    // Both ids must match, and a null mediaId equals only another null mediaId.
                    if (Intrinsics.areEqual(this.albumId, albumStartPlayingSong.albumId) && Intrinsics.areEqual(this.mediaId, albumStartPlayingSong.mediaId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: albumId "a" (hash 97) with a null mediaId gives 97*31 + 0 = 3007.
            String str = this.albumId;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.mediaId;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("AlbumStartPlayingSong(albumId=");
            sb.append(this.albumId);
            sb.append(", mediaId=");
            return sb.append(this.mediaId).append(")").toString();
        }
    }

    public static final class PlayFromStart extends PlaybackAction {
        public final PlaySource sourceType;

        /**
         * Accepts any source, null included.
         */
        public PlayFromStart(PlaySource playSource) {
            super(null);
            this.sourceType = playSource;
        }

        /**
         * Defaults to EmptySource.INSTANCE; the check throws if that field is not set.
         */
        public PlayFromStart() {
            super(null);
            PlaySource.EmptySource emptySource = PlaySource.EmptySource.INSTANCE;
            if (emptySource == null) {
                Intrinsics.checkNotNullParameter(emptySource, "sourceType");
                throw null;
            }
            this.sourceType = emptySource;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PlayFromStart) {
                    PlayFromStart playFromStart = (PlayFromStart) obj;
                    if (Intrinsics.areEqual(this.sourceType, playFromStart.sourceType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            PlaySource playSource = this.sourceType;
            if (playSource != null) {
                return playSource.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("PlayFromStart(sourceType=");
            sb.append(this.sourceType);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Carries no data. Pass INSTANCE rather than a new object so identity checks match.
     */
    public static final class SkipToNext extends PlaybackAction {
        public static final SkipToNext INSTANCE = new SkipToNext();

        public SkipToNext() {
            super(null);
        }
    }

    public static final class SkipToPrevious extends PlaybackAction {
        public static final SkipToPrevious INSTANCE = new SkipToPrevious();

        public SkipToPrevious() {
            super(null);
        }
    }

    public static final class Pause extends PlaybackAction {
        public static final Pause INSTANCE = new Pause();

        public Pause() {
            super(null);
        }
    }

    public static final class Resume extends PlaybackAction {
        public static final Resume INSTANCE = new Resume();

        public Resume() {
            super(null);
        }
    }

    public static final class Stop extends PlaybackAction {
        public static final Stop INSTANCE = new Stop();

        public Stop() {
            super(null);
        }
    }

    /**
     * Like the other data-free commands, it is identified by type alone; use INSTANCE.
     */
    public static final class PlayRecentlyAdded extends PlaybackAction {
        public static final PlayRecentlyAdded INSTANCE = new PlayRecentlyAdded();

        public PlayRecentlyAdded() {
            super(null);
        }
    }
}
