/*
 * Creates PlaylistViewModel instances for the view model provider and passes the same playlist
 * source and playback controller to each one. Both are null-checked here, so a missing dependency
 * fails when the factory is built rather than later.
 */
package app.viewmodel.library;

import app.music.playlist.PlaylistSource;
import app.queue.ui.PlaybackController;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistViewModelFactory implements ViewModelProvider.Factory {
    public final PlaylistSource playlistSource;
    public final PlaybackController playerInteractor;

    public PlaylistViewModelFactory(PlaylistSource playlistSource, PlaybackController playerInteractor) {
        if (playlistSource == null) {
            Intrinsics.checkNotNullParameter(playlistSource, "playlistSource");
            throw null;
        }
        if (playerInteractor == null) {
            Intrinsics.checkNotNullParameter(playerInteractor, "playerInteractor");
            throw null;
        }
        this.playlistSource = playlistSource;
        this.playerInteractor = playerInteractor;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts PlaylistViewModel or a supertype such as ViewModel; other classes throw
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(PlaylistViewModel.class)) {
            return (T) new PlaylistViewModel(playlistSource, playerInteractor);
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }


}
