/*
 * Reads every album from the device media store once, at construction, and keeps them in an index
 * for lookup by id. The constructor queries the external albums table sorted by _id and turns each
 * row into an AlbumInfo. It then hands the list to AlbumIndex, which builds the id map. getAlbum
 * only reads that map, so albums added later are not seen by this instance.
 */
package app.music.album;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import kotlin.jvm.internal.Intrinsics;

public final class AlbumRepository {
    public final AlbumIndex index;
    public final ResolverHolder resolverHolder;

    public AlbumRepository(ContentResolver contentResolver) {
        if (contentResolver != null) {
            this.resolverHolder = new ResolverHolder(contentResolver);
            String[] projection = {"_id", "numsongs", "album"};
            // The query runs on the calling thread; a null cursor yields an empty index rather
            // than an error.
            Cursor cursor = this.resolverHolder.resolver.query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, projection, null, null, "_id");
            ArrayList<AlbumInfo> albums;
            if (cursor != null) {
                albums = new ArrayList<>();
                // Any exception while reading, including AlbumInfo rejecting a null column value,
                // stops the loop but keeps the rows already read; the cursor is closed afterwards.
                try {
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(cursor.getColumnIndexOrThrow("album"));
                        String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                        String numOfSongs = cursor.getString(cursor.getColumnIndexOrThrow("numsongs"));
                        albums.add(new AlbumInfo(id, name, numOfSongs));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cursor.close();
            } else {
                albums = new ArrayList<>();
            }
            this.index = new AlbumIndex(albums);
        } else {
            Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
            throw null;
        }
    }

    public final AlbumInfo getAlbum(String albumId) {
        if (albumId != null) {
            AlbumInfo albumInfo = this.index.albumsById.get(albumId);
            if (albumInfo != null) {
                return albumInfo;
            }
            // An unknown id throws instead of returning null.
            throw new RuntimeException("Album should never be null. Not sure why " + albumId);
        }
        Intrinsics.checkNotNullParameter(albumId, "albumId");
        throw null;
    }

    public final class AlbumIndex {
        public final List<AlbumInfo> albums;
        public final Map<String, AlbumInfo> albumsById;

        public AlbumIndex(List<AlbumInfo> albums) {
            this.albums = albums;
            // Insertion order follows the _id sort; with a duplicate id the later row replaces the
            // earlier one in the map, while albums keeps both.
            this.albumsById = new LinkedHashMap<>();
            for (AlbumInfo albumInfo : this.albums) {
                this.albumsById.put(albumInfo.id, albumInfo);
            }
        }
    }

    public final class ResolverHolder {
        public final ContentResolver resolver;

        public ResolverHolder(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }
    }
}
