/*
 * Models the two steps of building a playlist as immutable, parcelable values: entering a name and
 * choosing songs. Each step records whether it has started, and the song step also holds the
 * selectable song list and the target PlaylistInfo. Masked constructors fill in defaults, and
 * copy$default keeps chosen current fields, so callers change some fields while passing
 * placeholders for the rest. Each writeToParcel and its CREATOR must agree on field order and
 * encoding.
 */
package app.playlist.phase;

import android.os.Parcel;
import android.os.Parcelable;

import app.music.playlist.PlaylistInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlaylistPhase {

    public static final class Phase1GetPlaylistName extends PlaylistPhase
            implements Parcelable {

        public final String playlistName;
        public final boolean showNextButton;
        /**
         * The view model sets this to true when it advances past the name step.
         */
        public final boolean phaseStarted;

        // Each set bit of mask keeps the current value instead of the given one
        public static Phase1GetPlaylistName copy$default(
                Phase1GetPlaylistName phase1GetPlaylistName, String playlistName,
                boolean showNextButton,
                boolean phaseStarted, int mask) {
            // Example: the view model passes mask 3 with the placeholders null and false, which
            // keeps the name and showNextButton and uses the passed phaseStarted.
            if ((mask & 1) != 0) {
                playlistName = phase1GetPlaylistName.playlistName;
            }

            if ((mask & 2) != 0) {
                showNextButton = phase1GetPlaylistName.showNextButton;
            }

            if ((mask & 4) != 0) {
                phaseStarted = phase1GetPlaylistName.phaseStarted;
            }

            // This check comes after the field reads above, so a null source with any mask bit set
            // fails there first with a NullPointerException.
            if (phase1GetPlaylistName == null) {
                throw null;
            }
            // A null name can only get here when bit 1 is clear and the caller passed null.
            if (playlistName == null) {
                Intrinsics.checkNotNullParameter(playlistName, "playlistName");
                throw null;
            }
            return new Phase1GetPlaylistName(playlistName, showNextButton, phaseStarted);
        }

        public Phase1GetPlaylistName(String playlistName, boolean showNextButton,
                                     boolean phaseStarted) {
            super(null);
            if (playlistName == null) {
                Intrinsics.checkNotNullParameter(playlistName, "playlistName");
                throw null;
            }
            this.playlistName = playlistName;
            this.showNextButton = showNextButton;
            this.phaseStarted = phaseStarted;
        }

        // Bit 4 of mask sets phaseStarted to false
        public Phase1GetPlaylistName(String playlistName, boolean showNextButton,
                                     boolean phaseStarted, int mask) {
            this(playlistName, showNextButton, (mask & 4) != 0 ? false : phaseStarted);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                throw null;
            }

            // Layout is the name string, then two ints for the booleans, 1 for true and 0 for
            // false. The creator reads them in this order.
            parcel.writeString(this.playlistName);
            parcel.writeInt(this.showNextButton ? 1 : 0);
            parcel.writeInt(this.phaseStarted ? 1 : 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Phase1GetPlaylistName) {
                    Phase1GetPlaylistName other = (Phase1GetPlaylistName) o;
                    if (Intrinsics.areEqual(this.playlistName, other.playlistName) && this.showNextButton == other.showNextButton
                            && this.phaseStarted == other.phaseStarted) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String playlistName = this.playlistName;
            int result = (playlistName != null ? playlistName.hashCode() : 0) * 31;
            // Example: with showNextButton true and phaseStarted false, the result is (nameHash *
            // 31 + 1) * 31 + 0.
            result = (result + (this.showNextButton ? 1 : 0)) * 31;
            return result + (this.phaseStarted ? 1 : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Phase1GetPlaylistName(playlistName=").append(this.playlistName)
                    .append(", showNextButton=").append(this.showNextButton)
                    .append(", phaseStarted=").append(this.phaseStarted).append(")").toString();
        }

        public static final class Phase1GetPlaylistNameCreator implements Creator {
            @Override
            public final Phase1GetPlaylistName createFromParcel(Parcel in) {
                if (in == null) {
                    Intrinsics.checkNotNullParameter(in, "in");
                    throw null;
                }

                // Any nonzero int reads as true, and a null string from the parcel fails in the
                // constructor.
                return new Phase1GetPlaylistName(in.readString(),
                        in.readInt() != 0,
                        in.readInt() != 0);
            }

            @Override
            public final Phase1GetPlaylistName[] newArray(int size) {
                return new Phase1GetPlaylistName[size];
            }
        }

        public static final Parcelable.Creator CREATOR = new Phase1GetPlaylistNameCreator();
    }

    public static final class Phase2SelectSongs extends PlaylistPhase implements Parcelable {
        /**
         * The view model stores the selected songs with positions in this list's order.
         */
        public final List<SelectableSongInfo> songOptionsList;
        public final boolean phaseStarted;
        /**
         * Null when there is no target playlist. When it is present, its name selects the playlist
         * whose deselected rows are deleted on save.
         */
        public final PlaylistInfo playListInfo;

        public Phase2SelectSongs(List<SelectableSongInfo> songOptionsList, boolean phaseStarted,
                                 PlaylistInfo playListInfo) {
            super(null);
            if (songOptionsList == null) {
                Intrinsics.checkNotNullParameter(songOptionsList, "songOptionsList");
                throw null;
            }
            this.songOptionsList = songOptionsList;
            this.phaseStarted = phaseStarted;
            this.playListInfo = playListInfo;
        }

        // Each set bit of mask replaces that value with its default
        public Phase2SelectSongs(List songOptionsList, boolean phaseStarted, PlaylistInfo playlistInfo, int mask) {
            // Bit 1 swaps the list for EmptyList.INSTANCE, bit 2 sets phaseStarted false, and bit 4
            // clears playlistInfo. Mask 7 resets all three.
            this((mask & 1) != 0 ? EmptyList.INSTANCE : songOptionsList, (mask & 2) != 0 ? false : phaseStarted, (mask & 4) != 0 ? null : playlistInfo);
        }

        /**
         * With mask 7 the null list passed here is replaced by an empty list and never stored.
         */
        public Phase2SelectSongs() {
            this(null, false, null, 7);
        }

        // Each set bit of mask keeps the current value instead of the given one
        public static Phase2SelectSongs copy$default(
                Phase2SelectSongs phase2SelectSongs,
                List<SelectableSongInfo> songOptionsList, boolean phaseStarted,
                PlaylistInfo playlistInfo, int mask) {
            // Example: the click listener passes mask 6 to replace only the list, and the view
            // model passes mask 1 to keep the list while setting phaseStarted and the playlist
            // info.
            if ((mask & 1) != 0) {
                songOptionsList = phase2SelectSongs.songOptionsList;
            }
            if ((mask & 2) != 0) {
                phaseStarted = phase2SelectSongs.phaseStarted;
            }
            if ((mask & 4) != 0) {
                playlistInfo = phase2SelectSongs.playListInfo;
            }
            // As in phase1's copy$default, a null source with any mask bit set has already failed
            // on the field reads above.
            if (phase2SelectSongs == null) {
                throw null;
            } else if (songOptionsList != null) {
                return new Phase2SelectSongs(songOptionsList, phaseStarted, playlistInfo);
            } else {
                Intrinsics.checkNotNullParameter(songOptionsList, "songOptionsList");
                throw null;
            }
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            if (parcel != null) {
                Collection<SelectableSongInfo> collection = this.songOptionsList;
                // Layout is the count, then each option in list order, then phaseStarted as 1 or
                // 0, then either a 1 followed by the PlaylistInfo or a lone 0 when it is absent.
                parcel.writeInt(collection.size());
                for (SelectableSongInfo songOption : collection) {
                    songOption.writeToParcel(parcel, 0);
                }
                parcel.writeInt(this.phaseStarted ? 1 : 0);
                PlaylistInfo playlistInfo = this.playListInfo;
                if (playlistInfo != null) {
                    parcel.writeInt(1);
                    playlistInfo.writeToParcel(parcel, 0);
                    return;
                }
                parcel.writeInt(0);
                return;
            }
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Phase2SelectSongs) {
                    Phase2SelectSongs other = (Phase2SelectSongs) o;
                    if (Intrinsics.areEqual(this.songOptionsList, other.songOptionsList) && this.phaseStarted == other.phaseStarted
                            && Intrinsics.areEqual(this.playListInfo, other.playListInfo)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<SelectableSongInfo> songOptionsList = this.songOptionsList;
            // Same 31-based fold as phase1. The list's hash depends on element order and on each
            // option's selection flag.
            int result = (songOptionsList != null ? songOptionsList.hashCode() : 0) * 31;
            result = (result + (this.phaseStarted ? 1 : 0)) * 31;
            PlaylistInfo playListInfo = this.playListInfo;
            return result + (playListInfo != null ? playListInfo.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Phase2SelectSongs(songOptionsList=").append(this.songOptionsList)
                    .append(", phaseStarted=").append(this.phaseStarted)
                    .append(", playListInfo=").append(this.playListInfo).append(")").toString();
        }

        public static final class Phase2SelectSongsCreator implements Creator {
            @Override
            public final Phase2SelectSongs createFromParcel(Parcel parcel) {
                PlaylistInfo playlistInfo = null;
                if (parcel != null) {
                    // A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException; otherwise exactly count options are read.
                    int count = parcel.readInt();
                    ArrayList<SelectableSongInfo> songOptions = new ArrayList<>(count);
                    while (count != 0) {
                        songOptions.add((SelectableSongInfo) SelectableSongInfo.CREATOR.createFromParcel(parcel));
                        count--;
                    }
                    boolean phaseStarted = parcel.readInt() != 0;
                    // The presence int written ahead of the PlaylistInfo decides whether one is
                    // read.
                    if (parcel.readInt() != 0) {
                        playlistInfo = (PlaylistInfo) PlaylistInfo.CREATOR.createFromParcel(parcel);
                    }
                    return new Phase2SelectSongs(songOptions, phaseStarted, playlistInfo);
                }
                Intrinsics.checkNotNullParameter(parcel, "in");
                throw null;
            }

            @Override
            public final Phase2SelectSongs[] newArray(int i) {
                return new Phase2SelectSongs[i];
            }
        }

        public static final Parcelable.Creator CREATOR = new Phase2SelectSongsCreator();
    }

    /**
     * Every subclass passes null, and the marker parameter carries no data.
     */
    public PlaylistPhase(DefaultConstructorMarker marker) {
    }
}
