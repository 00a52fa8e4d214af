/*
 * Both fields are final, so a selection change is made by replacing an instance rather than
 * editing it. The value is parceled and compared field by field, and the song step and the click
 * listener rely on that comparison.
 */
package app.playlist.phase;

import android.os.Parcel;
import android.os.Parcelable;

import app.music.song.SongInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * A song together with whether it is selected for the playlist.
 */
public final class SelectableSongInfo implements Parcelable {
    public final SongInfo songInfo;
    public final boolean selected;

    public SelectableSongInfo(SongInfo songInfo, boolean selected) {
        if (songInfo == null) {
            Intrinsics.checkNotNullParameter(songInfo, "songInfo");
            throw null;
        }
        this.songInfo = songInfo;
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            SongInfo songInfo = this.songInfo;
            songInfo.writeToParcel(parcel, 0);
            // Layout is the SongInfo's own parcel form, then 1 or 0 for selected. The creator
            // reads the SongInfo first.
            parcel.writeInt(this.selected ? 1 : 0);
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
            if (o instanceof SelectableSongInfo) {
                SelectableSongInfo other = (SelectableSongInfo) o;
                // Equality covers both fields, so the same song selected and unselected are
                // different values. The click listener depends on this when it locates the clicked
                // entry.
                if (Intrinsics.areEqual(this.songInfo, other.songInfo) && this.selected == other.selected) {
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
        // Example: the hash is songHash * 31 + 1 when selected and songHash * 31 when not.
        int result = (songInfo != null ? songInfo.hashCode() : 0) * 31;
        return result + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("SelectableSongInfo(songInfo=").append(this.songInfo).append(", selected=")
                .append(this.selected).append(")").toString();
    }

    public static final class SelectableSongInfoCreator implements Creator {
        @Override
        public final SelectableSongInfo createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new SelectableSongInfo(
                        (SongInfo) SongInfo.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0);
            }
            Intrinsics.checkNotNullParameter(parcel, "in");
            throw null;
        }

        @Override
        public final SelectableSongInfo[] newArray(int i) {
            return new SelectableSongInfo[i];
        }
    }

    public static final Creator CREATOR = new SelectableSongInfoCreator();

}
