/*
 * Describes where playback was started from: an empty singleton, song-based sources that carry the
 * song to begin with, and sources for an album or an artist. Each subclass with data compares,
 * hashes and prints by its id fields, so two instances naming the same ids are equal and can serve
 * as map keys. Sources of different subclasses are never equal, even with the same id. Song
 * sources built without an explicit id use the default "SONG_ID_IS_RANDOM".
 */
package app.playback.source;

import kotlin.jvm.internal.Intrinsics;


/**
 * Base type with no state; the subclasses carry the identifying ids.
 */
public abstract class PlaySource {
    public PlaySource() {
    }

    /**
     * Singleton with no fields; it keeps Object's identity equality, so a separately constructed
     * EmptySource is not equal to INSTANCE.
     */
    public static final class EmptySource extends PlaySource {
        public static final EmptySource INSTANCE = new EmptySource();

        public EmptySource() {
            super();
        }
    }

    /**
     * Common parent for sources that begin at a specific song, with each subclass keeping its own
     * songId field.
     */
    public abstract static class SongSource extends PlaySource {

        public SongSource(String songId) {
            super();
        }

        public static final class RecentlyPlayedSource extends SongSource {

            public final String songId;

            public RecentlyPlayedSource(String songId) {
                super(songId);
                // The null check follows super(songId) because a constructor must call super
                // first; a null id throws before the field is set.
                if (songId == null) {
                    Intrinsics.checkNotNullParameter(songId, "songId");
                    throw null;
                }
                this.songId = songId;
            }

            public RecentlyPlayedSource() {
                // The no-argument form uses the default id rather than a real song.
                this("SONG_ID_IS_RANDOM");
            }

            @Override
            public boolean equals(Object other) {
                // Equal only to another RecentlyPlayedSource with the same songId; a
                // FavoriteSongSource with that id fails the instanceof test.
                if (this != other) {
                    if (other instanceof RecentlyPlayedSource) {
                        RecentlyPlayedSource recentlyPlayedSource = (RecentlyPlayedSource) other;
                        if (Intrinsics.areEqual(songId, recentlyPlayedSource.songId)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // songId is non-null after construction, so the result is just the string's hash
                // and the 0 branch is not reached.
                String str = songId;
                return (str != null ? str.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "RecentlyPlayed(songId=" + songId + ")";
            }
        }

        public static final class RecentlyAddedSource extends SongSource {
            public final String songId;

            public RecentlyAddedSource(String songId) {
                super(songId);
                if (songId == null) {
                    Intrinsics.checkNotNullParameter(songId, "songId");
                    throw null;
                }
                this.songId = songId;
            }

            public RecentlyAddedSource() {
                // Mask 1 sets bit 0, so this yields a RecentlyAddedSource with the default id
                // "SONG_ID_IS_RANDOM".
                this(null, 1);
            }

            // bit 0 of the mask selects the default song id
            public RecentlyAddedSource(String songId, int mask) {
                // songId is never read. With bit 0 clear, the id is null and the one-argument
                // constructor throws.
                this((mask & 1) != 0 ? "SONG_ID_IS_RANDOM" : null);
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof RecentlyAddedSource) {
                        RecentlyAddedSource recentlyAddedSource = (RecentlyAddedSource) other;
                        if (Intrinsics.areEqual(songId, recentlyAddedSource.songId)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = songId;
                return (str != null ? str.hashCode() : 0);
            }

            @Override
            public String toString() {
                // The label drops "Source", so this prints as RecentlyAdded(songId=...).
                return "RecentlyAdded(songId=" + songId + ")";
            }
        }

        public static final class FavoriteSongSource extends SongSource {
            public final String songId;

            public FavoriteSongSource(String songId) {
                super(songId);
                if (songId == null) {
                    Intrinsics.checkNotNullParameter(songId, "songId");
                    throw null;
                }
                this.songId = songId;
            }

            /**
             * Uses the same default id as the other song sources, so two FavoriteSongSources built
             * this way are equal.
             */
            public FavoriteSongSource() {
                this("SONG_ID_IS_RANDOM");
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof FavoriteSongSource) {
                        FavoriteSongSource favoriteSongSource = (FavoriteSongSource) other;
                        if (Intrinsics.areEqual(songId, favoriteSongSource.songId)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = songId;
                return (str != null ? str.hashCode() : 0);
            }

            @Override
            public String toString() {
                // The label is FavSong rather than the class name, so output reads
                // FavSong(songId=...).
                return "FavSong(songId=" + songId + ")";
            }
        }

        /**
         * Begins playback inside a playlist at a given song; both ids are required and both take
         * part in equality.
         */
        public static final class CustomPlaylistSource extends SongSource {
            public final String playlistId;

            public final String songId;

            public CustomPlaylistSource(String playlistId, String songId) {
                super(songId);
                // The playlist id is checked before the song id, so when both are null the error
                // names playlistId.
                if (playlistId == null) {
                    Intrinsics.checkNotNullParameter(playlistId, "playlistId");
                    throw null;
                }
                if (songId == null) {
                    Intrinsics.checkNotNullParameter(songId, "songId");
                    throw null;
                }
                this.playlistId = playlistId;
                this.songId = songId;
            }

            // bit 1 of the mask selects the default song id
            public CustomPlaylistSource(String playlistId, String songId, int mask) {
                // songId is never read. A mask without bit 1, such as 0, yields a null songId,
                // which the constructor rejects.
                this(playlistId, (mask & 2) != 0 ? "SONG_ID_IS_RANDOM" : null);
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof CustomPlaylistSource) {
                        CustomPlaylistSource customPlaylistSource = (CustomPlaylistSource) other;
                        // Both ids must match, so the same playlist with different songs gives
                        // unequal sources.
                        if (Intrinsics.areEqual(playlistId, customPlaylistSource.playlistId) && Intrinsics.areEqual(songId, customPlaylistSource.songId)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = playlistId;
                int hashCode = str != null ? str.hashCode() : 0;
                String str2 = songId;
                // The hash is playlistId's hash * 31 + songId's hash; for ids "a" (97) and "b"
                // (98) that is 97 * 31 + 98 = 3105, with int overflow wrapping.
                return ((hashCode * 31) + (str2 != null ? str2.hashCode() : 0));
            }

            @Override
            public String toString() {
                return "CustomPlaylist(playlistId=" + playlistId + ", songId=" + songId + ")";
            }
        }
    }

    /**
     * Source for an album, identified and compared by albumId alone.
     */
    public static final class AlbumSource extends PlaySource {
        public final String albumId;

        public AlbumSource(String albumId) {
            super();
            if (albumId == null) {
                Intrinsics.checkNotNullParameter(albumId, "albumId");
                throw null;
            }
            this.albumId = albumId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AlbumSource) {
                    AlbumSource albumSource = (AlbumSource) other;
                    if (Intrinsics.areEqual(albumId, albumSource.albumId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = albumId;
            return (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Album(albumId=" + albumId + ")";
        }
    }

    /**
     * Source for an artist, identified and compared by artistId alone.
     */
    public static final class ArtistSource extends PlaySource {

        public final String artistId;

        public ArtistSource(String artistId) {
            super();
            if (artistId == null) {
                Intrinsics.checkNotNullParameter(artistId, "artistId");
                throw null;
            }
            this.artistId = artistId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ArtistSource) {
                    ArtistSource artistSource = (ArtistSource) other;
                    if (Intrinsics.areEqual(artistId, artistSource.artistId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = artistId;
            return (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Artist(artistId=" + artistId + ")";
        }

    }
}
