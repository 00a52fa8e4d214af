/*
 * Holds one playlist row: a name, a creation date and a modification date. The constructor checks
 * each of them and throws on a null before setting any field. equals and hashCode use all three
 * fields, so two instances with the same name but different dates are unequal, even though the
 * Playlist table is keyed on name alone.
 */
package app.database;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Playlist {
    public final String name;
    public final Date dateCreated;
    public final Date dateModified;

    public Playlist(String name, Date dateCreated, Date dateModified) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        if (dateCreated == null) {
            Intrinsics.checkNotNullParameter(dateCreated, "dateCreated");
            throw null;
        }
        if (dateModified == null) {
            Intrinsics.checkNotNullParameter(dateModified, "dateModified");
            throw null;
        }
        this.name = name;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Playlist) {
                Playlist other = (Playlist) o;
                if (Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(dateCreated, other.dateCreated)
                        && Intrinsics.areEqual(dateModified, other.dateModified)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int result = (name != null ? name.hashCode() : 0) * 31;
        Date dateCreated = this.dateCreated;
        // A worked hash: if name, dateCreated and dateModified hash to 1, 2 and 3, this line gives
        // (31 + 2) * 31 = 1023, and the return adds 3 to make 1026.
        int result1 = (result + (dateCreated != null ? dateCreated.hashCode() : 0)) * 31;
        Date dateModified = this.dateModified;
        return result1 + (dateModified != null ? dateModified.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Playlist(name=").append(name).append(", dateCreated=").append(dateCreated)
                .append(", dateModified=").append(dateModified).append(")").toString();
    }
}
