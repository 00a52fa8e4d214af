/*
 * Concrete Room database behind AppDatabase: it opens the file at version 3 through a
 * RoomOpenHelper driven by AppDatabaseOpenCallback, tracks changes to its four tables, and hands
 * out one DAO of each kind, created on first request. Once the file is open,
 * AppDatabaseOpenCallback calls onDatabaseOpened, which keeps the connection and starts the
 * invalidation tracker; every DAO is constructed with this object. clearAllTables empties the four
 * tables in one transaction.
 */
package com.lanvaro.calc.core.database;

import app.database.AppDatabaseOpenCallback;
import app.database.FavSongDao;
import app.database.FavSongDaoImpl;
import app.database.PlaylistDao;
import app.database.PlaylistDaoImpl;
import app.database.PlaylistSongDao;
import app.database.PlaylistSongDaoImpl;
import app.database.RecentlyPlayedSongDao;
import app.database.RecentlyPlayedSongDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so the unlocked fast path in each accessor sees a DAO only after its construction
     * is complete; the same holds for the three fields below.
     */
    public volatile FavSongDao _favSongDao;

    public volatile PlaylistDao _playlistDao;

    public volatile PlaylistSongDao _playlistSongDao;

    public volatile RecentlyPlayedSongDao _recentlyPlayedSongDao;

    /**
     * Gives static access to the inherited mCallbacks field.
     */
    public static List getCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Opens the database at version 3 through AppDatabaseOpenCallback, which creates, validates
     * and opens its four tables.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new AppDatabaseOpenCallback(this, 3),
                "0346ca09af1782360aa5e28a54b411f8", "0346ca09af1782360aa5e28a54b411f8");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; changes are tracked for exactly these
        // four table names.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
                "RecentlyPlayedSong", "FavSong", "Playlist", "PlaylistSong");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign-key checks wait until commit, so the deletes may run in any order without
            // failing on rows that still reference each other.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `RecentlyPlayedSong`");
            db.execSQL("DELETE FROM `FavSong`");
            db.execSQL("DELETE FROM `Playlist`");
            db.execSQL("DELETE FROM `PlaylistSong`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by AppDatabaseOpenCallback.onOpen: keeps the open database and starts tracking its
     * tables, so that the observed queries refresh.
     */
    public void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public FavSongDao favSongDao() {
        FavSongDao favSongDao;
        // Double-checked creation: once the field is set it is returned without locking; otherwise
        // the lock on this, shared by all four accessors, makes a second thread wait and then
        // reuse the instance the first one built.
        if (this._favSongDao != null) {
            return this._favSongDao;
        }
        synchronized (this) {
            if (this._favSongDao == null) {
                this._favSongDao = new FavSongDaoImpl(this);
            }
            favSongDao = this._favSongDao;
        }
        return favSongDao;
    }

    @Override
    public PlaylistDao playlistDao() {
        PlaylistDao playlistDao;
        if (this._playlistDao != null) {
            return this._playlistDao;
        }
        synchronized (this) {
            if (this._playlistDao == null) {
                this._playlistDao = new PlaylistDaoImpl(this);
            }
            playlistDao = this._playlistDao;
        }
        return playlistDao;
    }

    @Override
    public RecentlyPlayedSongDao recentlyPlayedSongDao() {
        RecentlyPlayedSongDao recentlyPlayedSongDao;
        if (this._recentlyPlayedSongDao != null) {
            return this._recentlyPlayedSongDao;
        }
        synchronized (this) {
            if (this._recentlyPlayedSongDao == null) {
                this._recentlyPlayedSongDao = new RecentlyPlayedSongDaoImpl(this);
            }
            recentlyPlayedSongDao = this._recentlyPlayedSongDao;
        }
        return recentlyPlayedSongDao;
    }

    @Override
    public PlaylistSongDao playlistSongDao() {
        PlaylistSongDao playlistSongDao;
        if (this._playlistSongDao != null) {
            return this._playlistSongDao;
        }
        synchronized (this) {
            if (this._playlistSongDao == null) {
                this._playlistSongDao = new PlaylistSongDaoImpl(this);
            }
            playlistSongDao = this._playlistSongDao;
        }
        return playlistSongDao;
    }
}
