/*
 * Fills a test content provider with audio rows through an ordinary ContentResolver, so that the
 * app's MediaStore queries see a controlled library. register installs the provider under the
 * "media" authority. After that each builder method inserts one row and returns this for chaining.
 * tone writes real WAV files that a song row can point to.
 */
package media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.robolectric.Robolectric;

/** Registers the stubs/ media library for a test and gives it songs. */
public final class MediaLibrary {
    private final ContentResolver resolver;

    /**
     * The resolver has to reach the provider that register installs, or the inserts land
     * elsewhere.
     */
    public MediaLibrary(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public static MediaLibrary register(ContentResolver resolver) {
        // "media" is the authority of MediaStore URIs, so inserts to EXTERNAL_CONTENT_URI are
        // routed to MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        return new MediaLibrary(resolver);
    }

    /** Adds a music file with the given ids; dateAdded orders "recently added". */
    public MediaLibrary song(long id, String title, String artist, long artistId, String album, long albumId, long dateAdded) {
        return song(id, title, artist, artistId, album, albumId, dateAdded, null);
    }

    /** Adds a music file whose audio is the given file (none: null). */
    public MediaLibrary song(long id, String title, String artist, long artistId, String album, long albumId, long dateAdded, File audio) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", title);
        values.put("artist", artist);
        values.put("artist_id", artistId);
        values.put("album", album);
        values.put("album_id", albumId);
        values.put("date_added", dateAdded);
        // Without audio the row gets no _data column, so it has no file path.
        if (audio != null) {
            values.put("_data", audio.getAbsolutePath());
        }
        resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        return this;
    }

    /** Writes a WAV file of a tone (16-bit mono PCM at 4 kHz) that lasts the given milliseconds. */
    public static File tone(File folder, String name, int millis) throws IOException {
        int rate = 4000;
        // The product is taken in long so that rate times millis cannot overflow an int. For
        // example, 250 ms gives 1000 samples.
        int samples = (int) ((long) rate * millis / 1000);
        // The buffer holds 44 bytes of header plus 2 bytes per sample, so 1000 samples make a
        // 2044-byte file.
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: 36 more header bytes plus the
        // sample data.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // The fmt chunk is 16 bytes long and gives format 1 (PCM) and 1 channel. It then gives the
        // sample rate, rate times 2 bytes per second, 2 bytes per frame and 16 bits per sample.
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            // A 440 Hz sine at amplitude 8000, well inside the 16-bit range.
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440.0 * i / rate)));
        }
        File file = new File(folder, name + ".wav");
        Files.write(file.toPath(), wav.array());
        return file;
    }

    /** Adds a file that the library does not count as music. */
    public MediaLibrary notMusic(long id, String title) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", title);
        // is_music is set to 0 only here, and song never sets it.
        values.put("is_music", 0);
        resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        return this;
    }
}
