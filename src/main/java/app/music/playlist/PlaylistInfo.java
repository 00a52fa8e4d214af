/*
 * Parcelable value type for a playlist known only by its name, which also decides equality and
 * hashing. writeToParcel writes just the name and CREATOR reads it back as that single string, so
 * both sides must change together if a field is added.
 */
package app.music.playlist;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistInfo implements Parcelable {
    /**
     * The name is mutable, so changing it while the object sits in a hash-based collection changes
     * its hash.
     */
    public String name;

    public static final class PlaylistInfoCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new PlaylistInfo(parcel.readString());
            }
            Intrinsics.checkNotNullParameter(parcel, "in");
            throw null;
        }

        /**
         * Lets the Parcelable framework allocate typed arrays when it recreates lists of
         * playlists.
         */
        public final Object[] newArray(int size) {
            return new PlaylistInfo[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new PlaylistInfoCreator();

    public PlaylistInfo(String name) {
        this.name = name;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaylistInfo) {
                if (Intrinsics.areEqual(this.name, ((PlaylistInfo) obj).name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String nameValue = this.name;
        // A null name hashes to 0, which matches equals treating two null names as equal.
        return nameValue != null ? nameValue.hashCode() : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PlayListInfo(name=");
        builder.append(this.name);
        builder.append(")");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeString(this.name);
        } else {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }
    }
}
