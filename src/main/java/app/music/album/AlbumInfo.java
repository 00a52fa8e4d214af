/*
 * Immutable value holding an album's id, name and song count as strings, with value equality over
 * all three fields. The constructor refuses a null for any argument, so equals and hashCode never
 * see null fields in practice, though both still handle them; toString renders all three fields
 * for logging.
 */
package app.music.album;

import kotlin.jvm.internal.Intrinsics;


public final class AlbumInfo {
    public final String id;
    public final String name;
    public final String numOfSongs;

    public AlbumInfo(String id, String name, String numOfSongs) {
        // The checks run in declaration order, so a null id is reported before a null name;
        // checkNotNullParameter throws, so the following throw null is never reached.
        if (id == null) {
            Intrinsics.checkNotNullParameter(id, "id");
            throw null;
        } else if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        } else if (numOfSongs != null) {
            this.id = id;
            this.name = name;
            this.numOfSongs = numOfSongs;
        } else {
            Intrinsics.checkNotNullParameter(numOfSongs, "numOfSongs");
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AlbumInfo) {
                AlbumInfo albumInfo = (AlbumInfo) obj;
                if (Intrinsics.areEqual(this.id, albumInfo.id) && Intrinsics.areEqual(this.name, albumInfo.name) && Intrinsics.areEqual(this.numOfSongs, albumInfo.numOfSongs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String idValue = this.id;
        int numOfSongsHash = 0;
        // Standard 31-multiplier fold: for id hash a, name hash b and count hash c the result is
        // (a*31 + b)*31 + c, wrapping silently on int overflow.
        int hashCode = (idValue != null ? idValue.hashCode() : 0) * 31;
        String nameValue = this.name;
        int hashCode2 = (hashCode + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        String numOfSongsValue = this.numOfSongs;
        if (numOfSongsValue != null) {
            numOfSongsHash = numOfSongsValue.hashCode();
        }
        return hashCode2 + numOfSongsHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AlbumInfo(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", numOfSongs=");
        builder.append(this.numOfSongs);
        builder.append(")");
        return builder.toString();
    }
}
