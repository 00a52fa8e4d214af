/*
 * Labels which dashboard collection a song belongs to. Three fixed collections are held as shared
 * singletons, and CustomPlaylist carries a PlaylistInfo. DashboardSong keeps a list of these
 * labels, and SongAdapter shows that list's size as the row's count.
 */
package app.dashboard;

import app.music.playlist.PlaylistInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class DashboardType {
    public DashboardType(DefaultConstructorMarker marker) {
    }

    public DashboardType() {
    }

    /**
     * Favorites, RecentlyAdded and RecentlyPlayed do not override equals, so they compare by
     * identity. Use INSTANCE rather than new so that list comparisons in DashboardSong match.
     */
    public static final class Favorites extends DashboardType {
        public static final Favorites INSTANCE = new Favorites();

        public Favorites() {
            super(null);
        }
    }

    public static final class RecentlyAdded extends DashboardType {
        public static final RecentlyAdded INSTANCE = new RecentlyAdded();

        public RecentlyAdded() {
            super(null);
        }
    }

    public static final class RecentlyPlayed extends DashboardType {
        public static final RecentlyPlayed INSTANCE = new RecentlyPlayed();

        public RecentlyPlayed() {
            super(null);
        }
    }


    /**
     * Unlike the singletons, two CustomPlaylist objects are equal whenever their PlaylistInfo
     * values are equal, whichever instance holds them.
     */
    public static final class CustomPlaylist extends DashboardType {
        @NotNull public final PlaylistInfo playlistInfo;

        public CustomPlaylist(@NotNull PlaylistInfo playlistInfo) {
            super(null);
            if (playlistInfo == null) {
                Intrinsics.checkNotNullParameter(playlistInfo, "playlistInfo");
                throw null;
            }

            this.playlistInfo = playlistInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CustomPlaylist) {
                    CustomPlaylist customPlaylist = (CustomPlaylist) obj;
                    if (Intrinsics.areEqual(this.playlistInfo, customPlaylist.playlistInfo)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            PlaylistInfo playlistInfo = this.playlistInfo;
            // The hash is just the playlist's hash. The null branch cannot be taken since the
            // constructor rejects null.
            return playlistInfo != null ? playlistInfo.hashCode() : 0;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("CustomPlaylist(playlistInfo=");
            builder.append(this.playlistInfo);
            builder.append(")");
            return builder.toString();
        }
    }
}
