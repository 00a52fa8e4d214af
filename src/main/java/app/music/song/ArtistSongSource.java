/*
 * Media-store song source limited to one artist; it supplies only the selection for the base
 * class's query.
 */
package app.music.song;

import android.content.ContentResolver;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistSongSource extends MediaStoreSource {
    public final String artistId;

    public ArtistSongSource(String artistId, ContentResolver contentResolver) {
        super(contentResolver);
        if (contentResolver != null) {
            this.artistId = artistId;
        } else {
            Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
            throw null;
        }
    }

    public String buildSelection() {
        // The id is appended unquoted; for example, id 7 gives "is_music!= 0 and artist_id=7".
        StringBuilder builder = new StringBuilder("is_music!= 0 and artist_id=");
        builder.append(this.artistId);
        return builder.toString();
    }
}
