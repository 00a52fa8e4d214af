/*
 * Immutable value holder that pairs the current track's play-state metadata with its resolved
 * artist and album, so observers get one object per update. Equality, hashing and the text form
 * cover all three fields, so LiveData consumers can compare successive states by content.
 */
package app.fullplayer.options;

import app.music.album.AlbumInfo;
import app.music.artist.ArtistInfo;
import app.queue.ui.PlayState;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentlyPlayingDetailedState {

    public final PlayState.Meta currentPlayStateMeta;
    public final ArtistInfo artist;

    public final AlbumInfo album;

    public CurrentlyPlayingDetailedState(PlayState.Meta currentPlayStateMeta, ArtistInfo artist, AlbumInfo album) {
        // Only the artist is required; the metadata and album may be null, and equals, hashCode
        // and toString all treat null as an ordinary value.
        if (artist == null) {
            Intrinsics.checkNotNullParameter(artist, "artist");
            throw null;
        }
        this.currentPlayStateMeta = currentPlayStateMeta;
        this.artist = artist;
        this.album = album;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CurrentlyPlayingDetailedState) {
                CurrentlyPlayingDetailedState currentlyPlayingDetailedState = (CurrentlyPlayingDetailedState) other;
                if (Intrinsics.areEqual(currentPlayStateMeta, currentlyPlayingDetailedState.currentPlayStateMeta) && Intrinsics.areEqual(artist, currentlyPlayingDetailedState.artist) && Intrinsics.areEqual(album, currentlyPlayingDetailedState.album)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PlayState.Meta meta = currentPlayStateMeta;
        // Fields combine as ((meta * 31) + artist) * 31 + album, with null counting as 0; for
        // hashes 2, 3 and 5 that is (62 + 3) * 31 + 5 = 2020, and int overflow wraps.
        int hashCode = (meta != null ? meta.hashCode() : 0) * 31;
        ArtistInfo artistInfo = artist;
        int hashCode2 = (hashCode + (artistInfo != null ? artistInfo.hashCode() : 0)) * 31;
        AlbumInfo albumInfo = album;
        return hashCode2 + (albumInfo != null ? albumInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CurrentlyPlayingDetailedState(currentPlayStateMeta=");
        sb.append(currentPlayStateMeta);
        sb.append(", artist=");
        sb.append(artist);
        sb.append(", album=");
        sb.append(album);
        sb.append(")");
        return sb.toString();
    }
}
