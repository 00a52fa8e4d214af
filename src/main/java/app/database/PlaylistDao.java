/*
 * Declares listing, lookup by name, insertion and deletion of Playlist rows, by whole row or by
 * name.
 */
package app.database;

import java.util.List;

public interface PlaylistDao {
    List<Playlist> getAll();

    Playlist findByName(String name);

    long insert(Playlist playlist);

    void delete(Playlist playlist);

    void deleteByName(String name);
}
