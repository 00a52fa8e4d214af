package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.room.util.CursorUtil;
/**
 * Reads and writes Playlist rows. Every lookup and delete here matches on the name column, so the
 * name acts as the row's identity.
 */
public final class PlaylistDaoImpl implements PlaylistDao {
    public final o.t.i database;
    public final o.t.c<Playlist> insertionAdapter;
    public final o.t.b_2<Playlist> updateAdapter;
    public final o.t.b_2<Playlist> deletionAdapter;
    public final o.t.n_2 deleteAdapter;
    /**
     * The Date fields are stored as integer timestamps through this converter. A null timestamp is
     * bound as NULL and never passed to bindLong.
     */
    public final DateConverter converter = new DateConverter();

    public PlaylistDaoImpl(o.t.i database) {
        this.database = database;
        this.insertionAdapter = new o.t.c<Playlist>(database) {
            public String b() {
                // OR REPLACE means that on a constraint conflict SQLite deletes the existing row
                // and writes this one, instead of failing the insert.
                return "INSERT OR REPLACE INTO `Playlist` (`name`,`date_created`,`date_modified`) VALUES (?,?,?)";
            }

            public void d(SupportSQLiteStatement statement, Playlist entity) {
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

            }
        };
        this.updateAdapter = new o.t.b_2<Playlist>(database) {
            public String b() {
                // The fourth parameter repeats the entity's own name, so this only touches the row
                // that already has that name. It cannot rename a playlist, because the new and old
                // names are the same value.
                return "UPDATE OR REPLACE `Playlist` SET `name` = ?,`date_created` = ?,`date_modified` = ? WHERE `name` = ?";
            }

            public void d(SupportSQLiteStatement statement, Playlist entity) {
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
        this.deletionAdapter = new o.t.b_2<Playlist>(database) {
            public String b() {
                return "DELETE FROM `Playlist` WHERE `name` = ?";
            }

            public void d(SupportSQLiteStatement statement, Playlist entity) {
                if (entity.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.name);
                }
            }
        };
        this.deleteAdapter = new o.t.n_2(database) {
            public String b() {
                return "DELETE from Playlist where name=?";
            }
        };
    }

    public void delete(Playlist playlist) {
        this.database.b();
        this.database.c();

        try {
            this.deletionAdapter.e(playlist);
            this.database.i();
        } finally {
            this.database.e();
        }

    }

    public Playlist findByName(String name) {
        o.t.k query = o.t.k.c("SELECT * FROM Playlist where name=?", 1);
        if (name == null) {
            query.e(1);
        } else {
            query.g(1, name);
        }

        this.database.b();
        Cursor cursor = o.t.q.b_2.a(this.database, query, false, null);

        try {
            int columnName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnDateCreated = CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
            int columnDateModified = CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
            Playlist playlist = null;
            // Only the first matching row is read. When nothing matches, the method returns null.
            if (cursor.moveToFirst()) {
                String name2 = cursor.getString(columnName);
                Long timestamp = cursor.isNull(columnDateCreated) ? null : cursor.getLong(columnDateCreated);
                Date convertedDateCreated = this.converter.toDate(timestamp);
                timestamp = cursor.isNull(columnDateModified) ? null : cursor.getLong(columnDateModified);
                Date convertedDateModified = this.converter.toDate(timestamp);
                playlist = new Playlist(name2, convertedDateCreated, convertedDateModified);
            }

            return playlist;
        } finally {
            cursor.close();
            query.h();
        }
    }

    public List<Playlist> getAll() {
        o.t.k query = o.t.k.c("SELECT * FROM Playlist", 0);
        this.database.b();
        Cursor cursor = o.t.q.b_2.a(this.database, query, false, null);

        try {
            int columnName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnDateCreated = CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
            int columnDateModified = CursorUtil.getColumnIndexOrThrow(cursor, "date_modified");
            // The list is sized from the row count up front, so it never grows while it fills.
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
            query.h();
        }
    }

    public long insert(Playlist playlist) {
        this.database.b();
        this.database.c();

        long id;
        try {
            // acquire the shared statement, bind and insert, then release it
            o.t.c<Playlist> adapter = this.insertionAdapter;
            SupportSQLiteStatement stmt = adapter.a();
            try {
                adapter.d(stmt, playlist);
                id = stmt.executeInsert();
            } catch (Throwable t) {
                // On failure the statement is handed to c before the exception propagates, so the
                // shared statement is not left held.
                adapter.c(stmt);
                throw t;
            }
            // The success path hands the statement back too.
            adapter.c(stmt);
            this.database.i();
        } finally {
            this.database.e();
        }

        return id;
    }

    public void deleteByName(String name) {
        this.database.b();
        // The statement is acquired and bound before the transaction opens, and released in
        // finally, so it is returned even if the delete throws.
        SupportSQLiteStatement stmt = this.deleteAdapter.a();
        // name must not be null here, because bindString throws on null.
        stmt.bindString(1, name);

        this.database.c();

        try {
            stmt.executeUpdateDelete();
            this.database.i();
        } finally {
            this.database.e();
            this.deleteAdapter.c(stmt);
        }

    }
}
