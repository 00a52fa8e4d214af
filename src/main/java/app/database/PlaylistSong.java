/*
 * Value object for one song's place in a named playlist: a song id, a playlist name and an int
 * position, all final. Its constructor rejects a null id or name, and equals and hashCode compare
 * all three fields, so the same song at two positions gives two unequal objects.
 */
package app.database;


import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSong {
    public final String songId;
    public final String playlistName;
    public final int order;

    /**
     * Kotlin's checkNotNullParameter throws for a null argument, so a PlaylistSong is never built
     * with a null songId or playlistName; readers that build one from a cursor inherit this rule.
     */
    public PlaylistSong(String songId, String playlistName, int order) {
        if (songId == null) {
            Intrinsics.checkNotNullParameter(songId, "songId");
            throw null;
        }
        if (playlistName == null) {
            Intrinsics.checkNotNullParameter(playlistName, "playlistName");
            throw null;
        }
        this.songId = songId;
        this.playlistName = playlistName;
        this.order = order;
    }

    public String toString() {
        return "PlaylistSong(songId=" + this.songId + ", playlistName=" + this.playlistName + ", order=" + this.order + ")";
    }

    /**
     * Folds the fields as (songIdHash * 31 + playlistNameHash) * 31 + order; with hashes 1 and 2
     * and order 3 that is (31 + 2) * 31 + 3 = 1026.
     */
    public int hashCode() {
        String value = this.songId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.playlistName;
        return ((value != null ? value.hashCode() : 0) + result) * 31 + this.order;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlaylistSong) {
                PlaylistSong playlistSong = (PlaylistSong) other;
                if (Intrinsics.areEqual(this.songId, playlistSong.songId) && Intrinsics.areEqual(this.playlistName, playlistSong.playlistName) && this.order == playlistSong.order) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
