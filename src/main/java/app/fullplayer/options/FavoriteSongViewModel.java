/*
 * Mirrors the playback controller's play-state stream into LiveData for the full-player options
 * screen. The constructor subscribes twice to the same playState observable. The first
 * subscription passes every PlayState to playerState; the second maps each state to its Duration
 * and passes it to duration only when it differs from the previous one. Both subscriptions sit in
 * compositeDisposable and end in onCleared, and favSongDao is held so the favourite toggle can
 * reach it through the view model.
 */
package app.fullplayer.options;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.database.FavSongDao;
import app.player.state.Duration;
import app.queue.ui.PlaybackController;
import app.queue.ui.PlayState;

import java.util.Objects;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class FavoriteSongViewModel extends ViewModel {
    public final MutableLiveData<PlayState> playerState;
    public final PlaybackController playerInteractor;

    public final MutableLiveData<Duration> duration;
    /**
     * Read by FavoriteToggleListener, which inserts or deletes favourites through it.
     */
    public final FavSongDao favSongDao;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FavoriteSongViewModel(PlaybackController playerInteractor, FavSongDao favSongDao) {
        super();
        if (playerInteractor == null) {
            Intrinsics.checkNotNullParameter(playerInteractor, "playerInteractor");
            throw null;
        }
        if (favSongDao == null) {
            Intrinsics.checkNotNullParameter(favSongDao, "favSongDao");
            throw null;
        }
        this.playerInteractor = playerInteractor;
        this.favSongDao = favSongDao;
        MutableLiveData<PlayState> stateData = new MutableLiveData<>();
        this.playerState = stateData;
        MutableLiveData<Duration> durationData = new MutableLiveData<>();
        this.duration = durationData;
        // postValue may be called from whatever thread playState emits on; it hands the value to
        // the main thread, and if several arrive before that runs, only the last is delivered.
        compositeDisposable.add(this.playerInteractor.playState.subscribe(playState -> stateData.postValue((PlayState) playState)));
        Observable durations = this.playerInteractor.playState.map(playState -> ((PlayState) playState).duration);
        // distinctUntilChanged compares each Duration with the previous one by equals, so the
        // sequence A, A, B posts only A and then B.
        compositeDisposable.add(durations.distinctUntilChanged().subscribe(new Consumer() {
                                                                                @Override
                                                                                public void accept(Object value) {
                                                                                    durationData.postValue((Duration) value);
                                                                                }
                                                                            }
        ));

    }

    /** The subscriptions to the longer-lived controller end with this view model. */
    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
    }

}
