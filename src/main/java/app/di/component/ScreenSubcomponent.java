/*
 * Per-screen child scope that lists the view-model factories a screen can request. The
 * implementation caches some of these factories for each scope instance and builds others anew on
 * every call.
 */
package app.di.component;

import app.dashboard.DashboardViewModelFactory;
import app.fullplayer.options.FavoriteSongViewModelFactory;
import app.fullplayer.options.FullPlayerDetailsViewModelFactory;
import app.nowplaying.vm.NowPlayingViewModelFactory;
import app.playback.CurrentlyPlayingQueueViewModelFactory;
import app.playback.factory.PlaybackViewModelFactory;
import app.playlist.support.PlaylistViewModelFactory;
import app.queue.ui.QueueViewModelFactory;

public interface ScreenSubcomponent {
    DashboardViewModelFactory getDashboardViewModelFactory();

    NowPlayingViewModelFactory getNowPlayingViewModelFactory();

    /**
     * Returns the support-package type imported above, not the app.playlist version.
     */
    PlaylistViewModelFactory getPlaylistViewModelFactory();

    PlaybackViewModelFactory getPlaybackViewModelFactory();

    /**
     * Library-package variant, named in full because the imported PlaylistViewModelFactory would
     * clash.
     */
    app.viewmodel.library.PlaylistViewModelFactory getLibraryPlaylistViewModelFactory();

    CurrentlyPlayingQueueViewModelFactory getCurrentlyPlayingQueueViewModelFactory();

    FavoriteSongViewModelFactory getFavoriteSongViewModelFactory();

    app.viewmodel.library.ArtistViewModelFactory getArtistViewModelFactory();

    FullPlayerDetailsViewModelFactory getFullPlayerDetailsViewModelFactory();

    QueueViewModelFactory getQueueViewModelFactory();

    interface ScreenSubcomponentBuilder {
        /**
         * Each call is expected to create a separate screen scope.
         */
        ScreenSubcomponent createScreen();
    }
}
