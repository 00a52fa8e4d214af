/*
 * Supplies CurrentlyPlayingQueueViewModel to ViewModelProvider. It is built from a player
 * framework and a song source, and the constructor requires both to be non-null.
 */
package app.playback;

import app.music.song.AllSongsMusicSource;
import app.playback.source.PlayerFramework;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentlyPlayingQueueViewModelFactory implements ViewModelProvider.Factory {
    public final PlayerFramework mediaConnection;
    public final AllSongsMusicSource allSongsMusicSource;

    public CurrentlyPlayingQueueViewModelFactory(PlayerFramework playerFramework, AllSongsMusicSource allSongsMusicSource) {
        if (playerFramework == null) {
            Intrinsics.checkNotNullParameter(playerFramework, "mediaConnection");
            throw null;
        } else if (allSongsMusicSource != null) {
            this.mediaConnection = playerFramework;
            this.allSongsMusicSource = allSongsMusicSource;
        } else {
            Intrinsics.checkNotNullParameter(allSongsMusicSource, "allSongsMusicSource");
            throw null;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, while any unrelated
        // class throws IllegalArgumentException.
        if (cls.isAssignableFrom(CurrentlyPlayingQueueViewModel.class)) {
            // Passes a null controller with mask 4, so the view model always builds its own
            // controller over an empty source.
            return (T) new CurrentlyPlayingQueueViewModel(this.mediaConnection, this.allSongsMusicSource, null, 4);
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }
}
