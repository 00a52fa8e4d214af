package app.viewmodel.library;

import app.music.album.AlbumRepository;

import o.n.c0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the repository. A null repository is rejected at construction.
 */
public final class AlbumViewModel extends c0 {
    public final AlbumRepository albumSource;

    public AlbumViewModel(AlbumRepository albumSource) {
        super();
        if (albumSource == null) {
            Intrinsics.checkNotNullParameter(albumSource, "albumSource");
            throw null;
        }
        this.albumSource = albumSource;
    }
}
