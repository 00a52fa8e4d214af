/*
 * Media-store source for every music track. Its selection keeps rows whose IS_MUSIC column is
 * non-zero, and subclasses such as RecentlyAddedSongSource reuse that selection while changing the
 * sort order.
 */
package app.music.song;

import android.content.ContentResolver;
import android.provider.MediaStore;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public class AllSongsMusicSource extends MediaStoreSource {
    public final String tag;

    public AllSongsMusicSource(ContentResolver contentResolver) {
        super(contentResolver);
        if (contentResolver != null) {
            this.tag = "AllSongsMusicSource";
        } else {
            Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
            throw null;
        }
    }

    public String buildSelection() {
        StringBuilder builder = new StringBuilder("getSelectCriteria: ");
        builder.append(MediaStore.Audio.Media.IS_MUSIC);
        builder.append(" != 0");
        // The clause is logged under the tag on every load, and the same text is then returned
        // without the log prefix.
        Log.d(this.tag, builder.toString());
        return MediaStore.Audio.Media.IS_MUSIC + " != 0";
    }
}
