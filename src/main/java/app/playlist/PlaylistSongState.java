/*
 * Immutable snapshot of a playlist edit holding six non-null fields: deleted, unmodified and added
 * song lists, the current and original song lists, and the playlist name. New snapshots come from
 * copyState, which copies an existing state while replacing chosen fields, or from the masked
 * constructor, which fills chosen fields with empty defaults. Equality and hashing cover all six
 * fields, so snapshots with equal content compare equal even when built from different list
 * objects.
 */
package app.playlist;

import java.util.List;

import app.music.song.SongInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class PlaylistSongState {

    /**
     * A set bit in i keeps that field from state and ignores the argument; a clear bit takes the
     * argument. The bits are 1 deleted, 2 unmodified, 4 added, 8 newPlaylistSongs, 16
     * originalPlaylistSongs and 32 playlistName. Example: i = 56 (8 + 16 + 32) keeps both song
     * lists and the name and replaces the three diff lists, while i = 7 does the reverse. This is
     * the opposite of the constructor mask, where a set bit means an empty default.
     */
    public static PlaylistSongState copyState(PlaylistSongState state, List deletedSongs, List unmodifiedSongs, List addedSongs, List newPlaylistSongs, List originalPlaylistSongs, String playlistName, int i) {
        List deletedSongs2 = (i & 1) != 0 ? state.deletedSongs : deletedSongs;
        List unmodifiedSongs2 = (i & 2) != 0 ? state.unmodifiedSongs : unmodifiedSongs;
        List addedSongs2 = (i & 4) != 0 ? state.addedSongs : addedSongs;
        List newPlaylistSongs2 = (i & 8) != 0 ? state.newPlaylistSongs : newPlaylistSongs;
        List originalPlaylistSongs2 = (i & 16) != 0 ? state.originalPlaylistSongs : originalPlaylistSongs;
        String playlistName2 = (i & 32) != 0 ? state.playlistName : playlistName;
        // A null state ends in a NullPointerException, either here or earlier when a set bit reads
        // one of its fields.
        if (state != null) {
            // Whichever field ends up null first, in declaration order, throws a
            // NullPointerException naming it.
            if (deletedSongs2 == null) {
                Intrinsics.checkNotNullParameter(deletedSongs2, "deletedSongs");
                throw null;
            } else if (unmodifiedSongs2 == null) {
                Intrinsics.checkNotNullParameter(unmodifiedSongs2, "unmodifiedSongs");
                throw null;
            } else if (addedSongs2 == null) {
                Intrinsics.checkNotNullParameter(addedSongs2, "addedSongs");
                throw null;
            } else if (newPlaylistSongs2 == null) {
                Intrinsics.checkNotNullParameter(newPlaylistSongs2, "newPlaylistSongs");
                throw null;
            } else if (originalPlaylistSongs2 != null) {
                if (playlistName2 != null) {
                    return new PlaylistSongState(deletedSongs2, unmodifiedSongs2, addedSongs2, newPlaylistSongs2, originalPlaylistSongs2, playlistName2);
                }
                Intrinsics.checkNotNullParameter(playlistName2, "playlistName");
                throw null;
            } else {
                Intrinsics.checkNotNullParameter(originalPlaylistSongs2, "originalPlaylistSongs");
                throw null;
            }
        } else {
            throw null;
        }
    }

    /**
     * Stores the references as given, without copying; the first null argument throws a
     * NullPointerException naming it.
     */
    public PlaylistSongState(List<SongInfo> deletedSongs, List<SongInfo> unmodifiedSongs, List<SongInfo> addedSongs, List<SongInfo> newPlaylistSongs, List<SongInfo> originalPlaylistSongs, String playlistName) {
        if (deletedSongs == null) {
            Intrinsics.checkNotNullParameter(deletedSongs, "deletedSongs");
            throw null;
        } else if (unmodifiedSongs == null) {
            Intrinsics.checkNotNullParameter(unmodifiedSongs, "unmodifiedSongs");
            throw null;
        } else if (addedSongs == null) {
            Intrinsics.checkNotNullParameter(addedSongs, "addedSongs");
            throw null;
        } else if (newPlaylistSongs == null) {
            Intrinsics.checkNotNullParameter(newPlaylistSongs, "newPlaylistSongs");
            throw null;
        } else if (originalPlaylistSongs != null) {
            if (playlistName != null) {
                this.deletedSongs = deletedSongs;
                this.unmodifiedSongs = unmodifiedSongs;
                this.addedSongs = addedSongs;
                this.newPlaylistSongs = newPlaylistSongs;
                this.originalPlaylistSongs = originalPlaylistSongs;
                this.playlistName = playlistName;
                return;
            }
            Intrinsics.checkNotNullParameter(playlistName, "playlistName");
            throw null;
        } else {
            Intrinsics.checkNotNullParameter(originalPlaylistSongs, "originalPlaylistSongs");
            throw null;
        }
    }

    public final List<SongInfo> deletedSongs;

    public final List<SongInfo> unmodifiedSongs;

    public final List<SongInfo> addedSongs;

    /**
     * When built by PlaylistEditViewModel this is its live currentSongs list, so its contents can
     * grow after the snapshot is taken.
     */
    public final List<SongInfo> newPlaylistSongs;

    public final List<SongInfo> originalPlaylistSongs;

    public final String playlistName;

    // Each set bit of mask replaces the matching argument with an empty default.
    public PlaylistSongState(List deletedSongs, List unmodifiedSongs, List addedSongs, List newPlaylistSongs, List originalPlaylistSongs, String playlistName, int mask) {
        // Example: mask 63 sets all six bits, so every list becomes empty and the name an empty
        // string, whatever was passed in.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : deletedSongs, (mask & 2) != 0 ? EmptyList.INSTANCE : unmodifiedSongs, (mask & 4) != 0 ? EmptyList.INSTANCE : addedSongs, (mask & 8) != 0 ? EmptyList.INSTANCE : newPlaylistSongs, (mask & 16) != 0 ? EmptyList.INSTANCE : originalPlaylistSongs, (mask & 32) != 0 ? "" : playlistName);
    }

    public PlaylistSongState() {
        // Same as mask 63: all-empty lists and an empty name.
        this(null, null, null, null, null, null, 63);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlaylistSongState) {
                PlaylistSongState state = (PlaylistSongState) other;
                // Lists compare by content and order through their own equals, and the name
                // compares as a string.
                if (Intrinsics.areEqual(this.deletedSongs, state.deletedSongs) && Intrinsics.areEqual(this.unmodifiedSongs, state.unmodifiedSongs)
                        && Intrinsics.areEqual(this.addedSongs, state.addedSongs) && Intrinsics.areEqual(this.newPlaylistSongs, state.newPlaylistSongs)
                        && Intrinsics.areEqual(this.originalPlaylistSongs, state.originalPlaylistSongs) && Intrinsics.areEqual(this.playlistName, state.playlistName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<SongInfo> deletedSongs = this.deletedSongs;
        // Combines field hashes as h = h * 31 + next in declaration order, so moving a list to a
        // different field usually changes the result.
        int hashCode = (deletedSongs != null ? deletedSongs.hashCode() : 0) * 31;
        List<SongInfo> unmodifiedSongs = this.unmodifiedSongs;
        int hashCode2 = (hashCode + (unmodifiedSongs != null ? unmodifiedSongs.hashCode() : 0)) * 31;
        List<SongInfo> addedSongs = this.addedSongs;
        int hashCode3 = (hashCode2 + (addedSongs != null ? addedSongs.hashCode() : 0)) * 31;
        List<SongInfo> newPlaylistSongs = this.newPlaylistSongs;
        int hashCode4 = (hashCode3 + (newPlaylistSongs != null ? newPlaylistSongs.hashCode() : 0)) * 31;
        List<SongInfo> originalPlaylistSongs = this.originalPlaylistSongs;
        int hashCode5 = (hashCode4 + (originalPlaylistSongs != null ? originalPlaylistSongs.hashCode() : 0)) * 31;
        String playlistName = this.playlistName;
        return hashCode5 + (playlistName != null ? playlistName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("PlayListSongState(deletedSongs=").append(this.deletedSongs).append(", unmodifiedSongs=")
                .append(this.unmodifiedSongs).append(", addedSongs=").append(this.addedSongs).append(", newPlaylistSongs=")
                .append(this.newPlaylistSongs).append(", originalPlaylistSongs=").append(this.originalPlaylistSongs)
                .append(", playlistName=").append(this.playlistName).append(")").toString();
    }
}
