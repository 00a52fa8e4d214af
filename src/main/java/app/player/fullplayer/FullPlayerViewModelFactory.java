/*
 * Keeps the four dependencies of FullPlayerViewModel and builds a fresh view model from them
 * whenever the provider asks for one.
 */
package app.player.fullplayer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.music.artist.ArtistRepository;
import app.music.song.DaoMusicSource;
import app.playback.source.PlayerFramework;
import app.queue.ui.PlaybackController;

public final class FullPlayerViewModelFactory implements ViewModelProvider.Factory {
    public final DaoMusicSource favMusicSource;
    public final ArtistRepository artistSource;
    public final PlaybackController playerInteractor;
    public final PlayerFramework playerFramework;

    public FullPlayerViewModelFactory(PlaybackController playerInteractor, PlayerFramework playerFramework, DaoMusicSource favMusicSource, ArtistRepository artistSource) {
        this.playerInteractor = playerInteractor;
        this.playerFramework = playerFramework;
        this.favMusicSource = favMusicSource;
        this.artistSource = artistSource;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // The cast is unchecked, so any requested class gets a FullPlayerViewModel; a caller
        // asking for another type fails only where it uses the result.
        return (T) new FullPlayerViewModel(this.playerInteractor, this.playerFramework, this.favMusicSource, this.artistSource);
    }
}
