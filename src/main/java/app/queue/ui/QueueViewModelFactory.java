/*
 * Creates QueueViewModel for a ViewModelProvider, pairing all songs with a PlaybackController that
 * plays from EmptySource.INSTANCE. Each create call builds a new controller. ViewModelProvider
 * calls create only while it holds no QueueViewModel for that owner, so one controller lasts as
 * long as that view model.
 */
package app.queue.ui;

import app.music.song.AllSongsMusicSource;
import app.playback.source.PlaySource;
import app.playback.source.PlayerFramework;

import com.bumptech.glide.RequestManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds QueueViewModel over all songs, with a controller that plays from no chosen source. */
public final class QueueViewModelFactory implements ViewModelProvider.Factory {
    public final AllSongsMusicSource allSongsMusicSource;
    public final PlayerFramework playerFramework;
    public final RequestManager glide;

    public QueueViewModelFactory(AllSongsMusicSource allSongsMusicSource, PlayerFramework playerFramework, RequestManager glide) {
        this.allSongsMusicSource = allSongsMusicSource;
        this.playerFramework = playerFramework;
        this.glide = glide;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Supertypes such as ViewModel.class also match; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(QueueViewModel.class)) {
            return (T) new QueueViewModel(allSongsMusicSource, new PlaybackController(playerFramework, PlaySource.EmptySource.INSTANCE));
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
