/*
 * Child scope that exposes one album-songs view-model factory.
 */
package app.di.component;

import app.album.viewmodel.AlbumSongsViewModelFactory;

public interface ClipSubcomponent {
    interface ClipSubcomponentBuilder {}
    AlbumSongsViewModelFactory  getAlbumSongsViewModelFactory();
}
