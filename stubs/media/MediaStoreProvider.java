/*
 * Songs last only as long as the provider, since the table is in memory and never persisted.
 */
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for the device's media library (the "media" authority of MediaStore), which these
 * machines lack. It is not part of the app: a test or the start registers it, e.g. with
 * Robolectric.setupContentProvider(MediaStoreProvider.class, "media"), and gives it songs through
 * ContentResolver.insert on MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.
 *
 * The songs live in an in-memory SQLite table; albums and artists are views over them. Each query
 * applies its projection, selection and sort order for real. A song's audio is the file named in
 * its "_data" column, opened for content://media/external/audio/media/<id>; album art is never
 * there, as on a device whose songs carry none.
 */
public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, artist_id INTEGER,"
                + " album TEXT, album_id INTEGER, duration INTEGER, date_added INTEGER, year INTEGER,"
                + " is_music INTEGER NOT NULL DEFAULT 1, _data TEXT)");
        database.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album, artist, count(*) AS numsongs"
                + " FROM audio WHERE album_id IS NOT NULL GROUP BY album_id");
        database.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist,"
                + " count(DISTINCT album_id) AS number_of_albums, count(*) AS number_of_tracks"
                + " FROM audio WHERE artist_id IS NOT NULL GROUP BY artist_id");
        return true;
    }

    /** The table or view that a content://media/<volume>/audio/<kind>[/<id>] address names. */
    private static String table(Uri uri) {
        String kind = uri.getPathSegments().size() > 2 ? uri.getPathSegments().get(2) : "";
        switch (kind) {
            case "media":
                return "audio";
            case "albums":
            case "artists":
                return kind;
            default:
                throw new IllegalArgumentException("Unknown media address " + uri);
        }
    }

    private static boolean hasId(Uri uri) {
        return uri.getPathSegments().size() > 3;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (hasId(uri)) {
            String byId = "_id = " + ContentUris.parseId(uri);
            selection = selection == null ? byId : "(" + selection + ") AND " + byId;
        }
        return database.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!"audio".equals(table(uri))) {
            throw new UnsupportedOperationException("Only songs are added; albums and artists follow from them");
        }
        return ContentUris.withAppendedId(uri, database.insertOrThrow("audio", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return database.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return database.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Albums and artists addresses also get the audio item or list type, whereas MediaStore
        // reports its own album and artist types for those.
        return hasId(uri) ? "vnd.android.cursor.item/audio" : "vnd.android.cursor.dir/audio";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!hasId(uri) || !"media".equals(uri.getPathSegments().get(2))) {
            throw new FileNotFoundException("No file for " + uri);
        }
        try (Cursor cursor = database.query("audio", new String[]{"_data"}, "_id = ?",
                new String[]{String.valueOf(ContentUris.parseId(uri))}, null, null, null)) {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                throw new FileNotFoundException("No file for " + uri);
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }
}
