/*
 * ViewModelProvider factory for the song search screen: it holds a music source and a player
 * framework and builds a SongSearchViewModel when the requested class can accept one.
 */
package app.playback.factory;

import app.music.song.AllSongsMusicSource;
import app.playback.source.PlayerFramework;
import app.queue.ui.PlaybackController;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackViewModelFactory implements ViewModelProvider.Factory {
    public final AllSongsMusicSource allSongsMusicSource;
    public final PlayerFramework playerFramework;

    public PlaybackViewModelFactory(AllSongsMusicSource allSongsMusicSource, PlayerFramework playerFramework) {
        if (allSongsMusicSource == null) {
            Intrinsics.checkNotNullParameter(allSongsMusicSource, "allSongsMusicSource");
            throw null;
        }
        if (playerFramework == null) {
            Intrinsics.checkNotNullParameter(playerFramework, "playerFramework");
            throw null;
        }
        this.allSongsMusicSource = allSongsMusicSource;
        this.playerFramework = playerFramework;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom is true for SongSearchViewModel itself and for any of its supertypes,
        // such as ViewModel; any other class falls through to the exception.
        if (cls.isAssignableFrom(SongSearchViewModel.class)) {
            // Each view model gets its own new PlaybackController; mask 2 gives that controller
            // PlaySource.EmptySource as its fixed source.
            return (T) new SongSearchViewModel(this.playerFramework, this.allSongsMusicSource, new PlaybackController(this.playerFramework, null, 2));
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
