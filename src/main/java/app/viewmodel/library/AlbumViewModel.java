/*
 * Holds the album repository for album screens; its only work is the null check, so a missing
 * repository fails when the view model is built.
 */
package app.viewmodel.library;

import app.music.album.AlbumRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumViewModel extends ViewModel {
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
