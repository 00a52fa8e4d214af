package app.database;

import java.util.Date;

public final class Playlist {
    public final String name;
    public final Date dateCreated;
    public final Date dateModified;

    /**
     * Each argument is checked, so the fields are never null after construction.
     */
    public Playlist(String name, Date dateCreated, Date dateModified) {
        if (name == null) {
            s.n.b.g.f("name");
            throw null;
        }
        if (dateCreated == null) {
            s.n.b.g.f("dateCreated");
            throw null;
        }
        if (dateModified == null) {
            s.n.b.g.f("dateModified");
            throw null;
        }
        this.name = name;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
    }

    /**
     * Equality includes both dates, so two objects with the same name but different dates are
     * unequal, although name alone is the table's primary key.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Playlist) {
                Playlist other = (Playlist) o;
                if (s.n.b.g.a(name, other.name) && s.n.b.g.a(dateCreated, other.dateCreated)
                        && s.n.b.g.a(dateModified, other.dateModified)) {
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
        // For example, the hash is 31 * (31 * name.hashCode() + dateCreated.hashCode()) +
        // dateModified.hashCode().
        int result1 = (result + (dateCreated != null ? dateCreated.hashCode() : 0)) * 31;
        Date dateModified = this.dateModified;
        return result1 + (dateModified != null ? dateModified.hashCode() : 0);
    }

    @Override
    public String toString() {
        return b.c.a.a.a.e("Playlist(name=").append(name).append(", dateCreated=").append(dateCreated)
                .append(", dateModified=").append(dateModified).append(")").toString();
    }
}
