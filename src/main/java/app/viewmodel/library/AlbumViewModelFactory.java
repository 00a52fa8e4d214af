/*
 * Creates AlbumViewModel instances for the view model provider, giving each one the repository
 * passed to the factory.
 */
package app.viewmodel.library;

import app.music.album.AlbumRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumViewModelFactory implements ViewModelProvider.Factory {

    public final AlbumRepository albumSource;

    public AlbumViewModelFactory(AlbumRepository albumSource) {
        if (albumSource == null) {
            Intrinsics.checkNotNullParameter(albumSource, "albumSource");
            throw null;
        }
        this.albumSource = albumSource;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts AlbumViewModel or a supertype such as ViewModel; any other class throws
        // IllegalArgumentException, and the message does not name the class.
        if (modelClass.isAssignableFrom(AlbumViewModel.class)) {
            return (T) new AlbumViewModel(albumSource);
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }

}
