/*
 * Supplies FullPlayerDetailsViewModel instances to the view model provider. Each create call
 * builds a new PlaybackController from the stored player framework and the empty play source, so
 * every view model made here gets its own controller.
 */
package app.fullplayer.options;

import app.music.album.AlbumRepository;
import app.music.artist.ArtistRepository;
import app.playback.source.PlaySource;
import app.playback.source.PlayerFramework;
import app.queue.ui.PlaybackController;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FullPlayerDetailsViewModelFactory implements ViewModelProvider.Factory {

    public final ArtistRepository artistSource;
    public final AlbumRepository albumSource;
    public final PlayerFramework playerFramework;

    public FullPlayerDetailsViewModelFactory(ArtistRepository artistSource, AlbumRepository albumSource, PlayerFramework playerFramework) {
        // Only the framework is checked here; the view model constructor checks the repositories,
        // so a null repository fails at create time.
        if (playerFramework == null) {
            Intrinsics.checkNotNullParameter(playerFramework, "playerFramework");
            throw null;
        }
        this.artistSource = artistSource;
        this.albumSource = albumSource;
        this.playerFramework = playerFramework;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts FullPlayerDetailsViewModel itself or a supertype such as
        // ViewModel; any other class throws with its canonical name in the message.
        if (modelClass.isAssignableFrom(FullPlayerDetailsViewModel.class)) {
            return (T) new FullPlayerDetailsViewModel(artistSource, albumSource, playerFramework, new PlaybackController(playerFramework, PlaySource.EmptySource.INSTANCE));
        } else {
            throw new IllegalArgumentException("ViewModel Not Found " + modelClass.getCanonicalName());
        }
    }


}
