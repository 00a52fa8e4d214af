/*
 * Holds one FavSong row, a song id and a date, and the constructor rejects either one when null.
 * Two instances are equal only when both fields are equal.
 */
package app.database;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class FavSong {
    public final String songId;
    public final Date date;

    public FavSong(String songId, Date date) {
        if (songId == null) {
            Intrinsics.checkNotNullParameter(songId, "songId");
            throw null;
        }
        if (date == null) {
            Intrinsics.checkNotNullParameter(date, "date");
            throw null;
        }
        this.songId = songId;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FavSong) {
                FavSong other = (FavSong) o;
                if (Intrinsics.areEqual(songId, other.songId) && Intrinsics.areEqual(date, other.date)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String songId = this.songId;
        int result = (songId != null ? songId.hashCode() : 0) * 31;
        Date date = this.date;
        // The hash is 31 * songId.hashCode() + date.hashCode(). With hashes 2 and 5, that gives 62
        // + 5 = 67.
        return result + (date != null ? date.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("FavSong(songId=").append(songId).append(", date=").append(date).append(")").toString();
    }
}
