/*
 * Holds the currently playing queue for display. On construction it subscribes to the player
 * framework's state stream with a QueueUpdateObserver. That observer posts the queue name into
 * queueTitle and the mapped SongInfo list into queueItems, but only when either changes. The
 * subscription is kept in compositeDisposable and ends when onCleared disposes it.
 */
package app.playback;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.music.song.AllSongsMusicSource;
import app.music.song.SongInfo;
import app.playback.source.PlaySource;
import app.playback.source.PlayerFramework;
import app.queue.ui.PlaybackController;

import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public final class CurrentlyPlayingQueueViewModel extends ViewModel {
    public final AllSongsMusicSource allSongsMusicSource;
    public final PlaybackController playerInteractor;
    public final PlayerFramework playerFramework;
    public final String tag = "CurrentlyPlayingQueueViewModel";
    public List<SongInfo> queue = EmptyList.INSTANCE;
    public final MutableLiveData<List<SongInfo>> queueItems = new MutableLiveData<>();
    public final MutableLiveData<String> queueTitle = new MutableLiveData<>();
    public MutableLiveData<List<SongInfo>> displayedQueue;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * When (mask & 4) is zero, playbackController is used as given. In that case a null controller
     * throws after the framework and song source checks.
     */
    public CurrentlyPlayingQueueViewModel(PlayerFramework playerFramework, AllSongsMusicSource allSongsMusicSource, PlaybackController playbackController,
            int mask) {
        // Bit 4 of the mask selects a default controller with an empty source
        PlaybackController playbackController2 = (mask & 4) != 0 ? new PlaybackController(playerFramework, PlaySource.EmptySource.INSTANCE) : playbackController;
        // The checks run in the order playerFramework, allSongsMusicSource, controller, and the
        // first null one throws before any field is set.
        if (playerFramework == null) {
            Intrinsics.checkNotNullParameter(playerFramework, "playerFramework");
            throw null;
        } else if (allSongsMusicSource == null) {
            Intrinsics.checkNotNullParameter(allSongsMusicSource, "allSongsMusicSource");
            throw null;
        } else if (playbackController2 != null) {
            this.playerFramework = playerFramework;
            this.allSongsMusicSource = allSongsMusicSource;
            this.playerInteractor = playbackController2;
            // displayedQueue starts out holding EmptyList.INSTANCE, the same value queue starts
            // with.
            MutableLiveData<List<SongInfo>> emptyQueue = new MutableLiveData<>();
            // postValue hands the value to the main thread later, so getValue read right after
            // construction may still return null.
            emptyQueue.postValue(EmptyList.INSTANCE);
            this.displayedQueue = emptyQueue;
            // The subscription starts inside the constructor, so queue updates can arrive as soon
            // as the view model exists.
            compositeDisposable.add(this.playerFramework.getPlayerState().subscribe(new QueueUpdateObserver<>(this)));
        } else {
            Intrinsics.checkNotNullParameter(playbackController2, "playerInteractor");
            throw null;
        }
    }

    /** The subscriptions to the longer-lived controller end with this view model. */
    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
    }

}
