/*
 * Child scope that hands out a view-model factory for modifying playlists.
 */
package app.di.component;

import app.playlist.phase.ModifyPlaylistViewModelFactory;

public interface PlaybackSubcomponent {
    ModifyPlaylistViewModelFactory  getModifyPlaylistViewModelFactory();
    interface PlaybackSubcomponentBuilder {}
}
