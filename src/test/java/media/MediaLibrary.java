package media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/** Registers the stubs/ media library for a test and gives it songs. */
public final class MediaLibrary {
    private final ContentResolver resolver;

    private MediaLibrary(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public static MediaLibrary register(ContentResolver resolver) {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        return new MediaLibrary(resolver);
    }

    /** Adds a music file with the given ids; dateAdded orders "recently added". */
    public MediaLibrary song(long id, String title, String artist, long artistId, String album, long albumId, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", title);
        values.put("artist", artist);
        values.put("artist_id", artistId);
        values.put("album", album);
        values.put("album_id", albumId);
        values.put("duration", 1000);
        values.put("date_added", dateAdded);
        resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        return this;
    }

    /** Adds a file that the library does not count as music. */
    public MediaLibrary notMusic(long id, String title) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", title);
        values.put("is_music", 0);
        resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        return this;
    }
}
