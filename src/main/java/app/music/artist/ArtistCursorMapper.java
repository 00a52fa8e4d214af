/*
 * Holds the ContentResolver that ArtistRepository queries with, and turns the current row of an
 * artists cursor into an ArtistInfo.
 */
package app.music.artist;

import android.content.ContentResolver;
import android.database.Cursor;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistCursorMapper {
    public final ContentResolver resolver;

    public ArtistCursorMapper(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }

    public final ArtistInfo toArtistInfo(Cursor cursor) {
        // getColumnIndexOrThrow throws when the projection lacks a column, and the four not-null
        // checks below throw if any value read is null, so the query must include all four
        // columns.
        String artist = cursor.getString(cursor.getColumnIndexOrThrow("artist"));
        String numTracks = cursor.getString(cursor.getColumnIndexOrThrow("number_of_tracks"));
        String numAlbums = cursor.getString(cursor.getColumnIndexOrThrow("number_of_albums"));
        String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        Intrinsics.checkExpressionValueIsNotNull(id, "id");
        Intrinsics.checkExpressionValueIsNotNull(artist, "artist");
        Intrinsics.checkExpressionValueIsNotNull(numTracks, "numTracks");
        Intrinsics.checkExpressionValueIsNotNull(numAlbums, "numAlbumns");
        return new ArtistInfo(id, artist, numTracks, numAlbums);
    }
}
