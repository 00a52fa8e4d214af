/*
 * Holds the three song lists the dashboard shows (favorites, recently played and recently added)
 * as one value in final fields, which DashboardViewModel posts through its songs LiveData. The
 * mask constructor and the no-argument constructor fill any chosen list with EmptyList.INSTANCE,
 * so an all-empty value needs no lists to build. equals, hashCode and toString treat all three
 * lists, in field order, as the value.
 */
package app.dashboard;

import app.music.song.SongInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.EmptyList;

public final class DashboardSongs {
    @NotNull public final List<SongInfo> favSongs;
    @NotNull public final List<SongInfo> recentlyPlayedSongs;
    @NotNull public final List<SongInfo> recentlyAddedSongs;

    /**
     * Lists are checked in signature order, so when several are null the first one named in the
     * signature is the one reported.
     */
    public DashboardSongs(@NotNull List<SongInfo> favSongs, @NotNull List<SongInfo> recentlyPlayedSongs, @NotNull List<SongInfo> recentlyAddedSongs) {
        if (favSongs == null) {
            Intrinsics.checkNotNullParameter(favSongs, "favSongs");
            throw null;
        }

        if (recentlyPlayedSongs == null) {
            Intrinsics.checkNotNullParameter(recentlyPlayedSongs, "recentlyPlayedSongs");
            throw null;
        }

        if (recentlyAddedSongs == null) {
            Intrinsics.checkNotNullParameter(recentlyAddedSongs, "recentlyAddedSongs");
            throw null;
        }

        this.favSongs = favSongs;
        this.recentlyPlayedSongs = recentlyPlayedSongs;
        this.recentlyAddedSongs = recentlyAddedSongs;
    }

    /**
     * Bits 1, 2 and 4 stand for favSongs, recentlyPlayedSongs and recentlyAddedSongs. A set bit
     * fills that field with EmptyList.INSTANCE. A clear bit keeps the list passed for it.
     */
    public DashboardSongs(List favSongs, List recentlyPlayedSongs, List recentlyAddedSongs, int mask) {
        // Passing null for a list whose bit is clear reaches the main constructor's null check and
        // throws.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : favSongs, (mask & 2) != 0 ? EmptyList.INSTANCE : recentlyPlayedSongs, (mask & 4) != 0 ? EmptyList.INSTANCE : recentlyAddedSongs);
    }

    /**
     * Mask 7 sets all three bits, so every list comes from EmptyList.INSTANCE.
     */
    public DashboardSongs() {
        this(null, null, null, 7);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DashboardSongs) {
                DashboardSongs dashboardSongs = (DashboardSongs) obj;
                // All three lists must be equal by List.equals, which compares them element by
                // element and in order.
                if (Intrinsics.areEqual(this.favSongs, dashboardSongs.favSongs) && Intrinsics.areEqual(this.recentlyPlayedSongs, dashboardSongs.recentlyPlayedSongs) && Intrinsics.areEqual(this.recentlyAddedSongs, dashboardSongs.recentlyAddedSongs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<SongInfo> list = this.favSongs;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<SongInfo> list2 = this.recentlyPlayedSongs;
        // Standard 31 fold: with list hashes a, b and c the result is (a * 31 + b) * 31 + c. For
        // example, 1, 2 and 3 give 33 * 31 + 3 = 1026.
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<SongInfo> list3 = this.recentlyAddedSongs;
        return hashCode2 + (list3 != null ? list3.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("DashboardSongs(favSongs=");
        builder.append(this.favSongs);
        builder.append(", recentlyPlayedSongs=");
        builder.append(this.recentlyPlayedSongs);
        builder.append(", recentlyAddedSongs=");
        builder.append(this.recentlyAddedSongs);
        builder.append(")");
        return builder.toString();
    }
}
