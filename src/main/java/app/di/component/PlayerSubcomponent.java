/*
 * Child scope keyed by a playlist name that provides playlist editing and viewing factories.
 */
package app.di.component;

import app.playlist.PlaylistEditViewModelFactory;
import app.playlist.PlaylistViewModelFactory;

public interface PlayerSubcomponent {
    PlaylistEditViewModelFactory getPlaylistEditViewModelFactory();
    PlaylistViewModelFactory getPlaylistViewModelFactory();
    interface PlayerSubcomponentBuilder {}
}
