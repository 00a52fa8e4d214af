package app.music.song;

import android.content.ContentResolver;

import s.n.b.g;

public final class RecentlyAddedSongSource extends AllSongsMusicSource {
    public RecentlyAddedSongSource(ContentResolver contentResolver) {
        super(contentResolver);
        if (contentResolver == null) {
            g.f("contentResolver");
            throw null;
        }
    }

    /**
     * Newest first. This replaces the title asc default applied in MediaStoreSource.
     */
    public String getSortOrder() {
        return "date_added desc";
    }
}
