/*
 * Plain holder for an artist's id, name and track count, all kept as strings read from the media
 * store.
 */
package app.music.artist;

public final class ArtistInfo {
    public final String id;
    public final String artist;
    public final String numTracks;

    public ArtistInfo(String id, String artist, String numTracks, String numAlbums) {
        this.id = id;
        this.artist = artist;
        this.numTracks = numTracks;
    }
}
