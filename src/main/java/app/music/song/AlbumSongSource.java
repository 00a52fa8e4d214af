/*
 * Media-store song source limited to one album; the base class runs the query and this class
 * supplies only the selection.
 */
package app.music.song;

import android.content.ContentResolver;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumSongSource extends MediaStoreSource {
    public final String albumId;

    public AlbumSongSource(String albumId, ContentResolver contentResolver) {
        super(contentResolver);
        if (contentResolver != null) {
            this.albumId = albumId;
        } else {
            Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
            throw null;
        }
    }

    public String buildSelection() {
        // The id is appended as raw text, so id 42 gives "is_music!= 0 and album_id=42", and a
        // null id gives "album_id=null".
        StringBuilder builder = new StringBuilder("is_music!= 0 and album_id=");
        builder.append(this.albumId);
        return builder.toString();
    }
}
