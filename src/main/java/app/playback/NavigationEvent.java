/*
 * Describes where playback screens can send the user: to an artist by id, to a playlist by id, or
 * to the song list. The variants that carry an id are value types. Their equality, hash and text
 * form depend only on that id, which may be null.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavigationEvent {

    public static final class NavigateToArtist extends NavigationEvent {
        /**
         * May be null. Equality compares it null-safely, and a null id hashes to 0.
         */
        public final String artistId;

        public NavigateToArtist(String artistId) {
            super(null);
            this.artistId = artistId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToArtist) || !Intrinsics.areEqual(this.artistId, ((NavigateToArtist) obj).artistId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String artistId = this.artistId;
            if (artistId != null) {
                return artistId.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Prints as NavigateToArtist(artistId=...), where a null id is appended as the text
            // null.
            return new StringBuilder("NavigateToArtist(artistId=").append(this.artistId).append(")").toString();
        }
    }

    public static final class NavigateToPlaylist extends NavigationEvent {
        public final String playlistId;

        public NavigateToPlaylist(String playlistId) {
            super(null);
            this.playlistId = playlistId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToPlaylist) || !Intrinsics.areEqual(this.playlistId, ((NavigateToPlaylist) obj).playlistId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String playlistId = this.playlistId;
            if (playlistId != null) {
                return playlistId.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("NavigateToPlaylist(playlistId=").append(this.playlistId).append(")").toString();
        }
    }

    /**
     * Carries no data, so the shared INSTANCE is used. It keeps identity equality from Object.
     */
    public static final class NavigateToSongs extends NavigationEvent {
        public static final NavigateToSongs INSTANCE = new NavigateToSongs();

        public NavigateToSongs() {
            super(null);
        }
    }

    /**
     * The marker argument is ignored, and each variant passes null for it.
     */
    public NavigationEvent(DefaultConstructorMarker marker) {
    }
}
