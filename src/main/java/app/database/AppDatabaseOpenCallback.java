/*
 * Describes the schema of a four-table database to Room's open helper. It creates the tables and
 * the master identity row for a new file, drops the tables, and checks on open that the tables on
 * disk match. It also passes create and open events on to the callbacks held by the
 * AppDatabase_Impl instance. createAllTables and onValidateSchema describe the same columns, keys
 * and foreign key, so the two must change together or validation fails on the next open.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanvaro.calc.core.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class AppDatabaseOpenCallback extends RoomOpenHelper.Delegate {
    /**
     * The instance whose callbacks and onDatabaseOpened are invoked. It is set once by the
     * constructor.
     */
    public final AppDatabase_Impl database;

    /**
     * Creates all the tables on the given database.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Because the key is the pair (song_id, date), one song may have many rows with different
        // dates, but the same pair twice breaks the key.
        db
                .execSQL("CREATE TABLE IF NOT EXISTS `RecentlyPlayedSong` (`song_id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`song_id`, `date`))");
        SupportSQLiteDatabase sqliteDb = db;
        sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `FavSong` (`song_id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`song_id`, `date`))");
        sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`name` TEXT NOT NULL, `date_created` INTEGER NOT NULL, `date_modified` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // With the key (song_id, playlist_name), a song appears at most once per playlist. `order`
        // needs quoting because ORDER is an SQL keyword. ON UPDATE NO ACTION means renaming a
        // Playlist that still has rows here fails while foreign keys are on.
        sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistSong` (`song_id` TEXT NOT NULL, `playlist_name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`song_id`, `playlist_name`), FOREIGN KEY(`playlist_name`) REFERENCES `Playlist`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Room keeps the schema identity hash in this table and compares it on later opens. It
        // must change whenever the CREATE statements above change.
        sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with the same id, so repeated runs keep a single
        // row.
        sqliteDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0346ca09af1782360aa5e28a54b411f8')");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is left in place, so its identity row outlives a drop of the four
        // tables.
        db.execSQL("DROP TABLE IF EXISTS `RecentlyPlayedSong`");
        db.execSQL("DROP TABLE IF EXISTS `FavSong`");
        db.execSQL("DROP TABLE IF EXISTS `Playlist`");
        db.execSQL("DROP TABLE IF EXISTS `PlaylistSong`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        // A null list is skipped. Otherwise each callback gets onCreate in list order, after the
        // tables above exist.
        List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    /**
     * Turns on foreign keys, so that deleting a playlist deletes its songs, and hands the database
     * to AppDatabase_Impl, which tracks the tables for the observed queries.
     */
    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        // SQLite keeps foreign_keys per connection and leaves it off by default, so it is set on
        // every open. It is set before the callbacks run, so they already see cascading deletes.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Runs before the callbacks, so the instance has the open database by the time they see
        // it.
        database.onDatabaseOpened(db);
        List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    public AppDatabaseOpenCallback(AppDatabase_Impl database, int version) {
        // The version is handed to the Delegate base, which the open helper reads when deciding
        // whether to migrate.
        super(version);
        this.database = database;
    }

    /**
     * Checks that the tables found in the given database match the expected schema.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each expected table here must stay in step with its CREATE TABLE in createAllTables().
        // Tables are checked in order, and the first mismatch is returned with both schemas in its
        // message.
        HashMap<String, TableInfo.Column> _columnsRecentlyPlayedSong = new HashMap<>(2);
        // The fourth argument is the column's place in the primary key: song_id 1 and date 2 match
        // PRIMARY KEY(`song_id`, `date`). A value of 0 means the column is not part of the key.
        _columnsRecentlyPlayedSong.put("song_id", new TableInfo.Column("song_id", "TEXT", true, 1, null, 1));
        _columnsRecentlyPlayedSong.put("date", new TableInfo.Column("date", "INTEGER", true, 2, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyPlayedSong = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesRecentlyPlayedSong = new HashSet<>(0);
        TableInfo _infoRecentlyPlayedSong = new TableInfo("RecentlyPlayedSong",
                _columnsRecentlyPlayedSong, _foreignKeysRecentlyPlayedSong,
                _indicesRecentlyPlayedSong);
        // TableInfo.read builds the same kind of description from the live database. equals then
        // compares columns, foreign keys and indices.
        TableInfo _existingRecentlyPlayedSong = TableInfo.read(db, "RecentlyPlayedSong");
        if (!_infoRecentlyPlayedSong.equals(_existingRecentlyPlayedSong)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "RecentlyPlayedSong(com.lanvaro.calc.core.database.RecentlyPlayedSong).\n" + " Expected:\n" +
                    _infoRecentlyPlayedSong + "\n" + " Found:\n" + _existingRecentlyPlayedSong);
        }
        HashMap<String, TableInfo.Column> _columnsFavSong = new HashMap<>(2);
        _columnsFavSong.put("song_id", new TableInfo.Column("song_id", "TEXT", true, 1, null, 1));
        _columnsFavSong.put("date", new TableInfo.Column("date", "INTEGER", true, 2, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysFavSong = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesFavSong = new HashSet<>(0);
        TableInfo _infoFavSong = new TableInfo("FavSong", _columnsFavSong, _foreignKeysFavSong,
                _indicesFavSong);
        TableInfo _existingFavSong = TableInfo.read(db, "FavSong");
        if (!_infoFavSong.equals(_existingFavSong)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "FavSong(com.lanvaro.calc.core.database.FavSong).\n" + " Expected:\n" + _infoFavSong +
                    "\n" + " Found:\n" + _existingFavSong);
        }
        HashMap<String, TableInfo.Column> _columnsPlaylist = new HashMap<>(3);
        _columnsPlaylist.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        // Position 0: date_created is outside the key, which is name alone.
        _columnsPlaylist.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesPlaylist = new HashSet<>(0);
        TableInfo _infoPlaylist = new TableInfo("Playlist", _columnsPlaylist, _foreignKeysPlaylist,
                _indicesPlaylist);
        TableInfo _existingPlaylist = TableInfo.read(db, "Playlist");
        if (!_infoPlaylist.equals(_existingPlaylist)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "Playlist(com.lanvaro.calc.core.database.Playlist).\n" + " Expected:\n" +
                    _infoPlaylist + "\n" + " Found:\n" + _existingPlaylist);
        }
        HashMap<String, TableInfo.Column> _columnsPlaylistSong = new HashMap<>(3);
        _columnsPlaylistSong.put("song_id", new TableInfo.Column("song_id", "TEXT", true, 1, null, 1));
        _columnsPlaylistSong.put("playlist_name", new TableInfo.Column("playlist_name", "TEXT", true, 2, null, 1));
        // order has position 0, since PlaylistSong's key is only song_id and playlist_name.
        _columnsPlaylistSong.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistSong = new HashSet<>(1);
        // The arguments are the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns. They mirror the FOREIGN KEY clause in
        // createAllTables.
        _foreignKeysPlaylistSong.add(new TableInfo.ForeignKey("Playlist", "CASCADE", "NO ACTION",
                Arrays.asList(new String[]{"playlist_name"}), Arrays.asList(new String[]{"name"})));
        HashSet<TableInfo.Index> _indicesPlaylistSong = new HashSet<>(0);
        TableInfo _infoPlaylistSong = new TableInfo("PlaylistSong", _columnsPlaylistSong,
                _foreignKeysPlaylistSong, _indicesPlaylistSong);
        TableInfo _existingPlaylistSong = TableInfo.read(db, "PlaylistSong");
        if (!_infoPlaylistSong.equals(_existingPlaylistSong)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "PlaylistSong(com.lanvaro.calc.core.database.PlaylistSong).\n" + " Expected:\n" +
                    _infoPlaylistSong + "\n" + " Found:\n" + _existingPlaylistSong);
        }
        // Reached only when all four tables matched, so the result is valid and has no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
