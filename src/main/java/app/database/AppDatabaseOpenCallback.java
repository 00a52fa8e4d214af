package app.database;

import com.lanvaro.calc.core.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class AppDatabaseOpenCallback extends o.t.j.a {
    public final AppDatabase_Impl database;

    /**
     * Creates all the tables on the given database.
     */
    @Override
    public void a(o.v.a.b_2 db) {
        ((o.v.a.f.a) db).e
                .execSQL("CREATE TABLE IF NOT EXISTS `RecentlyPlayedSong` (`song_id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`song_id`, `date`))");
        o.v.a.f.a sqliteDb = (o.v.a.f.a) db;
        // IF NOT EXISTS lets these statements run against a database that already has the tables.
        // The key (song_id, date) allows one song many rows, one per distinct date.
        sqliteDb.e.execSQL("CREATE TABLE IF NOT EXISTS `FavSong` (`song_id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`song_id`, `date`))");
        sqliteDb.e.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`name` TEXT NOT NULL, `date_created` INTEGER NOT NULL, `date_modified` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // The key (song_id, playlist_name) allows a song at most once per playlist. Where foreign
        // keys are enforced, deleting a Playlist row also deletes its PlaylistSong rows. `order`
        // is quoted because ORDER is an SQL keyword.
        sqliteDb.e.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistSong` (`song_id` TEXT NOT NULL, `playlist_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`song_id`, `playlist_name`), FOREIGN KEY(`playlist_name`) REFERENCES `Playlist`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        sqliteDb.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, overwriting it on each run.
        sqliteDb.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0346ca09af1782360aa5e28a54b411f8')");
    }

    public AppDatabaseOpenCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    /**
     * Checks that the tables found in the given database match the expected schema.
     */
    @Override
    public o.t.j.b_2 b(o.v.a.b_2 db) {
        // Each expected table here must stay in step with its CREATE TABLE in a(). Tables are
        // checked in order, and the first mismatch is returned with both schemas in its message.
        HashMap<String, o.t.q.c.a> _columnsRecentlyPlayedSong = new HashMap<>(2);
        // The number after the not-null flag is the column's position in the primary key, 0 for a
        // non-key column: song_id is 1 and date is 2, as in PRIMARY KEY(`song_id`, `date`).
        _columnsRecentlyPlayedSong.put("song_id", new o.t.q.c.a("song_id", "TEXT", true, 1, null, 1));
        _columnsRecentlyPlayedSong.put("date", new o.t.q.c.a("date", "INTEGER", true, 2, null, 1));
        HashSet<o.t.q.c.b_2> _foreignKeysRecentlyPlayedSong = new HashSet<>(0);
        HashSet<o.t.q.c.d> _indicesRecentlyPlayedSong = new HashSet<>(0);
        o.t.q.c _infoRecentlyPlayedSong = new o.t.q.c("RecentlyPlayedSong",
                _columnsRecentlyPlayedSong, _foreignKeysRecentlyPlayedSong,
                _indicesRecentlyPlayedSong);
        o.t.q.c _existingRecentlyPlayedSong = o.t.q.c.a(db, "RecentlyPlayedSong");
        if (!_infoRecentlyPlayedSong.equals(_existingRecentlyPlayedSong)) {
            return new o.t.j.b_2(false,
                    "RecentlyPlayedSong(com.lanvaro.calc.core.database.RecentlyPlayedSong).\n" + " Expected:\n" +
                    _infoRecentlyPlayedSong + "\n" + " Found:\n" + _existingRecentlyPlayedSong);
        }
        HashMap<String, o.t.q.c.a> _columnsFavSong = new HashMap<>(2);
        _columnsFavSong.put("song_id", new o.t.q.c.a("song_id", "TEXT", true, 1, null, 1));
        _columnsFavSong.put("date", new o.t.q.c.a("date", "INTEGER", true, 2, null, 1));
        HashSet<o.t.q.c.b_2> _foreignKeysFavSong = new HashSet<>(0);
        HashSet<o.t.q.c.d> _indicesFavSong = new HashSet<>(0);
        o.t.q.c _infoFavSong = new o.t.q.c("FavSong", _columnsFavSong, _foreignKeysFavSong,
                _indicesFavSong);
        o.t.q.c _existingFavSong = o.t.q.c.a(db, "FavSong");
        if (!_infoFavSong.equals(_existingFavSong)) {
            return new o.t.j.b_2(false,
                    "FavSong(com.lanvaro.calc.core.database.FavSong).\n" + " Expected:\n" + _infoFavSong +
                    "\n" + " Found:\n" + _existingFavSong);
        }
        HashMap<String, o.t.q.c.a> _columnsPlaylist = new HashMap<>(3);
        _columnsPlaylist.put("name", new o.t.q.c.a("name", "TEXT", true, 1, null, 1));
        _columnsPlaylist.put("date_created", new o.t.q.c.a("date_created", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("date_modified", new o.t.q.c.a("date_modified", "INTEGER", true, 0, null, 1));
        HashSet<o.t.q.c.b_2> _foreignKeysPlaylist = new HashSet<>(0);
        HashSet<o.t.q.c.d> _indicesPlaylist = new HashSet<>(0);
        o.t.q.c _infoPlaylist = new o.t.q.c("Playlist", _columnsPlaylist, _foreignKeysPlaylist,
                _indicesPlaylist);
        o.t.q.c _existingPlaylist = o.t.q.c.a(db, "Playlist");
        if (!_infoPlaylist.equals(_existingPlaylist)) {
            return new o.t.j.b_2(false,
                    "Playlist(com.lanvaro.calc.core.database.Playlist).\n" + " Expected:\n" +
                    _infoPlaylist + "\n" + " Found:\n" + _existingPlaylist);
        }
        HashMap<String, o.t.q.c.a> _columnsPlaylistSong = new HashMap<>(3);
        _columnsPlaylistSong.put("song_id", new o.t.q.c.a("song_id", "TEXT", true, 1, null, 1));
        _columnsPlaylistSong.put("playlist_name", new o.t.q.c.a("playlist_name", "TEXT", true, 2, null, 1));
        _columnsPlaylistSong.put("order", new o.t.q.c.a("order", "INTEGER", true, 0, null, 1));
        HashSet<o.t.q.c.b_2> _foreignKeysPlaylistSong = new HashSet<>(1);
        // "CASCADE" and "NO ACTION" mirror ON DELETE CASCADE and ON UPDATE NO ACTION, linking
        // playlist_name to Playlist.name.
        _foreignKeysPlaylistSong.add(new o.t.q.c.b_2("Playlist", "CASCADE", "NO ACTION",
                Arrays.asList(new String[]{"playlist_name"}), Arrays.asList(new String[]{"name"})));
        HashSet<o.t.q.c.d> _indicesPlaylistSong = new HashSet<>(0);
        o.t.q.c _infoPlaylistSong = new o.t.q.c("PlaylistSong", _columnsPlaylistSong,
                _foreignKeysPlaylistSong, _indicesPlaylistSong);
        o.t.q.c _existingPlaylistSong = o.t.q.c.a(db, "PlaylistSong");
        if (!_infoPlaylistSong.equals(_existingPlaylistSong)) {
            return new o.t.j.b_2(false,
                    "PlaylistSong(com.lanvaro.calc.core.database.PlaylistSong).\n" + " Expected:\n" +
                    _infoPlaylistSong + "\n" + " Found:\n" + _existingPlaylistSong);
        }
        // Reached only when all four tables match.
        return new o.t.j.b_2(true, null);
    }
}
