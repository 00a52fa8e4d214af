/*
 * Creates PlaylistEditViewModel instances for ViewModelProvider from a playlist id and a
 * PlaylistSource captured when the factory is built.
 */
package app.playlist;

import app.music.playlist.PlaylistSource;
import app.playback.source.PlayerFramework;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistEditViewModelFactory implements ViewModelProvider.Factory {

    public final String playlistId;

    public final PlaylistSource playlistSource;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts PlaylistEditViewModel or any of its supertypes, such as
        // ViewModel itself; any other class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(PlaylistEditViewModel.class)) {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
        return (T)new PlaylistEditViewModel(this.playlistId, this.playlistSource);
    }

    /**
     * Every argument must be non-null, or a NullPointerException naming it is thrown before any
     * field is set.
     */
    public PlaylistEditViewModelFactory(PlayerFramework playerFramework, String playlist, PlaylistSource playlistSource) {
        if (playerFramework == null) {
            Intrinsics.checkNotNullParameter(playerFramework, "playerFramework");
            throw null;
        }
        if (playlist == null) {
            Intrinsics.checkNotNullParameter(playlist, "playlist");
            throw null;
        }
        if (playlistSource == null) {
            Intrinsics.checkNotNullParameter(playlistSource, "playlistSource");
            throw null;
        }
        this.playlistId = playlist;
        this.playlistSource = playlistSource;
    }
}
