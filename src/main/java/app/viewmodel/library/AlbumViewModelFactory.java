package app.viewmodel.library;

import app.music.album.AlbumRepository;

import o.n.c0;
import o.n.e0;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumViewModelFactory implements e0.b_2 {

    public final AlbumRepository albumSource;

    public AlbumViewModelFactory(AlbumRepository albumSource) {
        if (albumSource == null) {
            Intrinsics.checkNotNullParameter(albumSource, "albumSource");
            throw null;
        }
        this.albumSource = albumSource;
    }

    @Override
    public <T extends c0> T a(Class<T> modelClass) {
        // isAssignableFrom accepts AlbumViewModel or any supertype of it. Every other requested
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(AlbumViewModel.class)) {
            return (T) new AlbumViewModel(albumSource);
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }

}
