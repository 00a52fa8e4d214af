/*
 * All-songs source with the same IS_MUSIC selection, ordered by date_added descending so the
 * newest tracks come first.
 */
package app.music.song;

import android.content.ContentResolver;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyAddedSongSource extends AllSongsMusicSource {
    public RecentlyAddedSongSource(ContentResolver contentResolver) {
        super(contentResolver);
        if (contentResolver == null) {
            Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
            throw null;
        }
    }

    public String getSortOrder() {
        return "date_added desc";
    }
}
