/*
 * Pairs a song with the dashboard types it appears under and gives the pair value semantics:
 * equals, hashCode and toString cover both fields, and copy$default builds a changed copy.
 * SongAdapter reads both fields to bind a row, and the click listeners put the whole object into
 * dashboard events, so event equality depends on this class's equals.
 */
package app.dashboard;

import app.music.song.SongInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/** A song shown on the dashboard together with the dashboard types it belongs to */
public final class DashboardSong {
    @NotNull public final SongInfo songInfo;
    @NotNull public final List<DashboardType> dashboardTypes;

    public DashboardSong(@NotNull SongInfo songInfo, @NotNull List<? extends DashboardType> dashboardTypes) {
        if (songInfo == null) {
            Intrinsics.checkNotNullParameter(songInfo, "songInfo");
            throw null;
        }

        if (dashboardTypes == null) {
            Intrinsics.checkNotNullParameter(dashboardTypes, "dashboardTypes");
            throw null;
        }

        this.songInfo = songInfo;
        // The wildcard list is cast to List<DashboardType> and assigned as is, so the field holds
        // the caller's list reference, and later changes to that list change equals and hashCode
        // here.
        this.dashboardTypes = (List<DashboardType>) dashboardTypes;
    }

    @NotNull
    public static DashboardSong copy$default(DashboardSong dashboardSong, SongInfo songInfo, List dashboardTypes, int mask) {
        if ((mask & 1) != 0) {
            songInfo = dashboardSong.songInfo;
        }
        if ((mask & 2) != 0) {
            dashboardTypes = dashboardSong.dashboardTypes;
        }
        if (songInfo == null) {
            Intrinsics.checkNotNullParameter(songInfo, "songInfo");
            throw null;
        }
        if (dashboardTypes != null) {
            return new DashboardSong(songInfo, dashboardTypes);
        }
        Intrinsics.checkNotNullParameter(dashboardTypes, "dashboardTypes");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DashboardSong) {
                DashboardSong dashboardSong = (DashboardSong) obj;
                // Type lists are compared with List.equals, so the same types in a different order
                // make two songs unequal.
                if (Intrinsics.areEqual(this.songInfo, dashboardSong.songInfo) && Intrinsics.areEqual(this.dashboardTypes, dashboardSong.dashboardTypes)) {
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
        // With a song hash s and a list hash t the result is s * 31 + t; the null branches cannot
        // be taken since the constructor rejects null.
        int hashCode = (songInfo != null ? songInfo.hashCode() : 0) * 31;
        List<DashboardType> list = this.dashboardTypes;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("DashboardSong(songInfo=");
        builder.append(this.songInfo);
        builder.append(", dashboardTypes=");
        builder.append(this.dashboardTypes);
        builder.append(")");
        return builder.toString();
    }
}
