/*
 * Backs a queue screen: it mirrors the playback controller's PlayState into LiveData, loads the
 * full song list once at construction, and offers two play commands that go through the
 * controller. The state subscription is held in a CompositeDisposable and ended in onCleared.
 */
package app.queue.ui;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.music.song.AllSongsMusicSource;
import app.music.song.SongInfo;
import app.playback.source.PlaybackAction;
import app.playback.source.ShuffleState;

import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class QueueViewModel extends ViewModel {
    public final AllSongsMusicSource allSongsMusicSource;
    /**
     * Read-only view of playStateSource; both fields hold the same object.
     */
    public final LiveData<PlayState> playState;
    public final PlaybackController playbackController;
    public final MutableLiveData<PlayState> playStateSource;
    /**
     * Filled once in the constructor from getAllMusic; nothing here refreshes it later.
     */
    public final MutableLiveData<List<SongInfo>> songs;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final void playWithDefaultSource() {
        // Mask 1 makes the helper use the controller's fixed source, so this sends one
        // PlayFromStart for that source.
        PlaybackController.setSourceOrDefault$default(this.playbackController, null, 1);
    }

    /** Plays every song, shuffled: play all, then shuffle the queue around the first song. */
    public final void shuffle() {
        playWithDefaultSource();
        // The shuffle action goes to the framework directly, since the controller has no shuffle
        // method.
        this.playbackController.playerFramework.sendAction(new PlaybackAction.ShuffleAction(ShuffleState.ShuffleOn.INSTANCE));
    }

    public QueueViewModel(AllSongsMusicSource allSongsMusicSource, PlaybackController playbackController) {
        super();
        if (allSongsMusicSource == null) {
            Intrinsics.checkNotNullParameter(allSongsMusicSource, "allSongsMusicSource");
            throw null;
        }
        this.allSongsMusicSource = allSongsMusicSource;
        this.playbackController = playbackController;
        this.playStateSource = new MutableLiveData<>();
        this.playState = this.playStateSource;
        compositeDisposable.add(this.playbackController.playState.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                PlayState playState = (PlayState) o;
                // postValue lets the emission arrive on any thread; observers get it on the main
                // thread.
                QueueViewModel.this.playStateSource.postValue(playState);
            }
        }));
        MutableLiveData<List<SongInfo>> songList = new MutableLiveData<>();
        // postValue delivers later on the main thread, so observers see the list after the
        // constructor has returned.
        songList.postValue(this.allSongsMusicSource.getAllMusic());
        this.songs = songList;
    }

    /** The subscriptions to the longer-lived controller end with this view model. */
    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
    }
}
