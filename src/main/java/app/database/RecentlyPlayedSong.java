/*
 * Value object for one play of a song: the song id and the date it was played, both required and
 * final. equals and hashCode compare both fields, so two plays of one song at different dates are
 * unequal.
 */
package app.database;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyPlayedSong {
    public final String songId;
    public final Date date;

    /**
     * Kotlin's checkNotNullParameter throws on a null argument, so an instance always holds a
     * non-null songId and date; a cursor row whose converted date is null cannot become one.
     */
    public RecentlyPlayedSong(String songId, Date date) {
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

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecentlyPlayedSong) {
                RecentlyPlayedSong recentlyPlayedSong = (RecentlyPlayedSong)other;
                if (Intrinsics.areEqual(this.songId, recentlyPlayedSong.songId) && Intrinsics.areEqual(this.date, recentlyPlayedSong.date)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the fields as songIdHash * 31 + dateHash; with hashes 2 and 5 that is 62 + 5 = 67.
     */
    public int hashCode() {
        String songId = this.songId;
        int result = (songId != null ? songId.hashCode() : 0) * 31;
        Date date = this.date;
        return result + (date != null ? date.hashCode() : 0);
    }

    public String toString() {
        return "RecentlyPlayedSong(songId=" + this.songId + ", date=" + this.date + ")";
    }
}
