/*
 * Exposes the playback controller's state to a now-playing screen as two LiveData values: the full
 * PlayState on every emission, and the track Duration only when it changes. The constructor starts
 * both RxJava subscriptions and keeps them in one CompositeDisposable. onCleared disposes that
 * container, so the view model stops receiving updates once it is cleared.
 */
package app.nowplaying.vm;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.database.FavSongDao;
import app.player.state.Duration;
import app.queue.ui.PlayState;
import app.queue.ui.PlaybackController;

import java.util.Objects;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NowPlayingViewModel extends ViewModel {
    public final PlaybackController playbackController;
    public final MutableLiveData<Duration> duration;
    public final MutableLiveData<PlayState> playState;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Shared stateless mapper that pulls the duration out of a PlayState; because of the raw
     * Object signature, an element that is not a PlayState fails with ClassCastException.
     */
    public static final class DurationMapper<T, R> implements Function<T, R> {
        public static final DurationMapper INSTANCE = new DurationMapper<>();

        @Override
        public Object apply(Object o) {
            return ((PlayState) o).duration;
        }
    }

    /**
     * Both arguments must be non-null; a null one ends in an exception before any subscription
     * starts.
     */
    public NowPlayingViewModel(PlaybackController playerInteractor, FavSongDao favSongDao) {
        super();
        if (playerInteractor == null) {
            Intrinsics.checkNotNullParameter(playerInteractor, "playerInteractor");
            throw null;
        }
        if (favSongDao == null) {
            Intrinsics.checkNotNullParameter(favSongDao, "favSongDao");
            throw null;
        }
        this.playbackController = playerInteractor;
        this.playState = new MutableLiveData<>();
        this.duration = new MutableLiveData<>();
        compositeDisposable.add(this.playbackController.playState.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                PlayState playState = (PlayState) o;
                // postValue may be called from any thread and hands the value to the main thread;
                // if several values arrive before it runs, only the last is delivered.
                NowPlayingViewModel.this.playState.postValue(playState);
            }
        }));
        // Maps each PlayState to its Duration; with the distinct filter below, durations A, A, B,
        // A arriving in turn post A, B, A, since only back-to-back equal values are dropped.
        Observable durations = this.playbackController.playState.map(DurationMapper.INSTANCE);
        // only passes a duration on when it differs from the previous one
        compositeDisposable.add(durations.distinctUntilChanged().subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Duration duration = (Duration) o;
                NowPlayingViewModel.this.duration.postValue(duration);
            }
        }));
    }

    /** The subscriptions to the longer-lived controller end with this view model. */
    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
    }
}
