/*
 * Defines the refresh requests that dashboard cards send to the view model, one for each card
 * kind: artists, playlists and songs.
 */
package app.dashboard;


import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DashboardEvent {

    /**
     * The variants carry no data, so senders such as UpdateDashboardMainViewCoroutine pass the
     * shared INSTANCE rather than new objects.
     */
    public static final class RefreshArtists extends DashboardEvent {
        public static final RefreshArtists INSTANCE = new RefreshArtists();

        public RefreshArtists() {
            super(null);
        }
    }

    public static final class RefreshPlaylists extends DashboardEvent {
        public static final RefreshPlaylists INSTANCE = new RefreshPlaylists();

        public RefreshPlaylists() {
            super(null);
        }
    }

    public static final class RefreshSongs extends DashboardEvent {
        public static final RefreshSongs INSTANCE = new RefreshSongs();

        public RefreshSongs() {
            super(null);
        }
    }

    /**
     * The marker argument is ignored, and each variant passes null for it.
     */
    public DashboardEvent(DefaultConstructorMarker marker) {
    }
}
