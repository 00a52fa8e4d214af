/*
 * Caches the device's artists, loaded from the media store through ArtistCursorMapper, in a list
 * and an id map. The constructor loads them once. ArtistLookup.findArtist calls loadArtists again
 * before each lookup, but loadArtists queries only while the list is still empty, so an empty
 * result is retried on every lookup.
 */
package app.music.artist;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistRepository {
    public final ArtistLookup lookup = new ArtistLookup();

    public final ArtistCursorMapper mapper;
    public List<ArtistInfo> artists = new ArrayList<>();
    public final Map<String, ArtistInfo> artistsById = new LinkedHashMap<>();

    public final class ArtistLookup {
        public ArtistLookup() {
        }

        public final ArtistInfo findArtist(String id) {
            if (id != null) {
                ArtistRepository.this.loadArtists();
                // Returns null, not an error, for an id with no artist.
                return ArtistRepository.this.artistsById.get(id);
            }
            Intrinsics.checkNotNullParameter(id, "id");
            throw null;
        }
    }

    public ArtistRepository(ContentResolver contentResolver) {
        this.mapper = new ArtistCursorMapper(contentResolver);
        loadArtists();
    }

    // Queries the artists only while none are loaded yet.
    public final void loadArtists() {
        // An empty list is the only sign that nothing is loaded yet; the map is only added to,
        // never cleared.
        if (this.artists.isEmpty()) {
            ArtistCursorMapper artistCursorMapper = this.mapper;
            String[] projection = {"_id", "artist", "number_of_albums", "number_of_tracks"};
            ArrayList<ArtistInfo> loadedArtists = new ArrayList<>();
            Cursor cursor = artistCursorMapper.resolver.query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, projection, null, null, "_id");
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        loadedArtists.add(artistCursorMapper.toArtistInfo(cursor));
                    }
                } catch (CursorIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } finally {
                    cursor.close();
                }
            }
            this.artists = loadedArtists;
            for (ArtistInfo artistInfo : this.artists) {
                this.artistsById.put(artistInfo.id, artistInfo);
            }
        }
    }
}
