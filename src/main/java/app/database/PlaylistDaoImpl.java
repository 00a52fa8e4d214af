/*
 * Stores, reads and deletes Playlist rows through Room, turning each Playlist's two Date fields
 * into nullable long timestamps with one DateConverter on the way in and back into Dates on the
 * way out. The statement adapters are built once in the constructor against the same RoomDatabase
 * and reused by the public methods. Writes wrap their statement in a transaction that rolls back
 * if it throws, while reads acquire a RoomSQLiteQuery, walk a cursor and release both in finally.
 * Every public method asserts it is not on the main thread before touching the database, so
 * callers must run them on a background thread.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class PlaylistDaoImpl implements PlaylistDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Playlist> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<Playlist> updateAdapter;
    public final EntityDeletionOrUpdateAdapter<Playlist> deletionAdapter;
    public final SharedSQLiteStatement deleteAdapter;
    /**
     * One converter instance is shared by the insert, update and read paths, so a Date written and
     * read back passes through the same toTimestamp/toDate pair.
     */
    public final DateConverter converter = new DateConverter();

    public PlaylistDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE makes a conflicting row get replaced instead of aborting the insert;
        // bind positions 1 to 3 follow the column list name, date_created, date_modified.
        this.insertionAdapter = new EntityInsertionAdapter<Playlist>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Playlist` (`name`,`date_created`,`date_modified`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, Playlist entity) {
                if (entity.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.name);
                }

                // A null timestamp from the converter is stored as SQL NULL in the column rather
                // than as a number.
                Long timestamp = PlaylistDaoImpl.this.converter.toTimestamp(entity.dateCreated);
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, timestamp);
                }

                timestamp = PlaylistDaoImpl.this.converter.toTimestamp(entity.dateModified);
                if (timestamp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, timestamp);
                }

            }
        };
        // Positions 1 to 3 set the new values and position 4 is the WHERE key; both bind
        // entity.name, so this statement can rewrite the dates of the row with that name but never
        // renames it.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Playlist>(database) {
            public String createQuery() {
                return "UPDATE OR REPLACE `Playlist` SET `name` = ?,`date_created` = ?,`date_modified` = ? WHERE `name` = ?";
            }

            public void bind(SupportSQLiteStatement statement, Playlist entity) {
                if (entity.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.name);
                }

                Long timestamp = PlaylistDaoImpl.this.converter.toTimestamp(entity.dateCreated);
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, timestamp);
                }

                timestamp = PlaylistDaoImpl.this.converter.toTimestamp(entity.dateModified);
                if (timestamp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, timestamp);
                }

                if (entity.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.name);
                }

            }
        };
        // Deletion matches on name alone; the dates of the passed playlist are not bound and play
        // no part.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Playlist>(database) {
            public String createQuery() {
                return "DELETE FROM `Playlist` WHERE `name` = ?";
            }

            public void bind(SupportSQLiteStatement statement, Playlist entity) {
                if (entity.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.name);
                }
            }
        };
        // Shared statement for deleteByName; unlike the entity adapters it takes a raw name string
        // rather than a Playlist.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE from Playlist where name=?";
            }
        };
    }

    /**
     * Runs the name-matched delete inside a transaction; if handle throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the work back.
     */
    public void delete(Playlist playlist) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        try {
            this.deletionAdapter.handle(playlist);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Returns the first matching row as a Playlist, or null when no row has this name; a null name
     * is bound as SQL NULL, which `name=?` never matches, so it also yields null.
     */
    public Playlist findByName(String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Playlist where name=?", 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }

        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            // Column indexes are looked up by name once before reading, and a missing column
            // throws instead of silently reading a wrong index.
            int columnName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnDateCreated = CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
            int columnDateModified = CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
            Playlist playlist = null;
            if (cursor.moveToFirst()) {
                String name2 = cursor.getString(columnName);
                // isNull is checked first since getLong returns a primitive and cannot report
                // NULL; an absent date reaches the converter as null.
                Long timestamp = cursor.isNull(columnDateCreated) ? null : cursor.getLong(columnDateCreated);
                Date convertedDateCreated = this.converter.toDate(timestamp);
                timestamp = cursor.isNull(columnDateModified) ? null : cursor.getLong(columnDateModified);
                Date convertedDateModified = this.converter.toDate(timestamp);
                playlist = new Playlist(name2, convertedDateCreated, convertedDateModified);
            }

            return playlist;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads every playlist with no ORDER BY, so list order is whatever SQLite returns; an empty
     * table gives an empty list, never null.
     */
    public List<Playlist> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Playlist", 0);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            int columnName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnDateCreated = CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
            int columnDateModified = CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
            ArrayList<Playlist> list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String name = cursor.getString(columnName);
                Long timestamp = cursor.isNull(columnDateCreated) ? null : cursor.getLong(columnDateCreated);
                Date convertedDateCreated = this.converter.toDate(timestamp);
                timestamp = cursor.isNull(columnDateModified) ? null : cursor.getLong(columnDateModified);
                Date convertedDateModified = this.converter.toDate(timestamp);
                Playlist playlist = new Playlist(name, convertedDateCreated, convertedDateModified);
                list.add(playlist);
            }

            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the id reported by insertAndReturnId for the new row; if the insert throws,
     * setTransactionSuccessful is never reached and the transaction rolls back.
     */
    public long insert(Playlist playlist) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        long id;
        try {
            // The adapter binds the playlist to its shared statement and releases the statement
            // again, also when the insert throws.
            id = this.insertionAdapter.insertAndReturnId(playlist);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return id;
    }

    /**
     * The shared statement is acquired and bound before the transaction starts and handed back in
     * finally once the transaction ends, success or not, so later calls can reuse it.
     */
    public void deleteByName(String name) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        stmt.bindString(1, name);

        this.database.beginTransaction();

        try {
            // Deletes every row whose name equals the argument; a name with no row deletes nothing
            // and is not an error.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(stmt);
        }

    }
}
