/*
 * Base for sources that read songs from the media store's external audio table. Subclasses supply
 * buildSelection and may override getSortOrder. loadSongs runs the query with a fixed projection,
 * closes the cursor in every case and maps each row through readSongs into a SongInfo whose URI is
 * the content URI plus the row id. A SecurityException from the query yields an empty list instead
 * of a failure.
 */
package app.music.song;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public abstract class MediaStoreSource extends MusicSource {
    public final ContentResolver resolver;
    public final Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

    public abstract String buildSelection();

    public MediaStoreSource(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }

    public List<SongInfo> loadSongs() {
        String[] projection = {"_id", "title", "artist", "artist_id", "album", "duration", "date_added", "year", "album_id"};
        try {
            ContentResolver contentResolver = this.resolver;
            Uri uri = this.contentUri;
            String selection = buildSelection();
            String sortOrder = getSortOrder();
            // A null sort order, which is the base default, falls back to ascending title.
            if (sortOrder == null) {
                sortOrder = "title asc";
            }
            Cursor cursor = contentResolver.query(uri, projection, selection, null, sortOrder);
            List<SongInfo> songs;
            try {
                // The finally block closes the cursor even when reading a row throws.
                songs = readSongs(cursor);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return songs;
        } catch (SecurityException e) {
            e.printStackTrace();
            return EmptyList.INSTANCE;
        }
    }

    public String getSortOrder() {
        return null;
    }

    public final List<SongInfo> readSongs(Cursor cursor) {
        if (cursor != null) {
            ArrayList<SongInfo> songs = new ArrayList<>();
            while (cursor.moveToNext()) {
                String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                String artist = cursor.getString(cursor.getColumnIndexOrThrow("artist"));
                String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                int columnIndex = cursor.getColumnIndex("date_added");
                String dateAdded;
                // getColumnIndex returns -1 for an absent column, which gives an empty date rather
                // than an exception; a column that is present but holds null fails the not-null
                // check.
                if (columnIndex == -1) {
                    dateAdded = "";
                } else {
                    dateAdded = cursor.getString(columnIndex);
                    Intrinsics.checkExpressionValueIsNotNull(dateAdded, "getString(colIndx)");
                }
                String artistId = cursor.getString(cursor.getColumnIndexOrThrow("artist_id"));
                String albumId = null;
                // A failed album_id read is only logged and leaves albumId null, so the song is
                // still added.
                try {
                    albumId = cursor.getString(cursor.getColumnIndexOrThrow("album_id"));
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                // For row id 12 the URI string is the content URI followed by "/12".
                songs.add(new SongInfo(title, artist, id, albumId, dateAdded, this.contentUri + "/" + id, artistId));
            }
            return songs;
        }
        // A null cursor gives EmptyList.INSTANCE, the same as the SecurityException path.
        return EmptyList.INSTANCE;
    }
}
