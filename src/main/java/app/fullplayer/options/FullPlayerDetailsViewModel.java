/*
 * Builds the detailed now-playing state for the full-player details screen. The constructor starts
 * a coroutine on the view model's scope with the default dispatcher. That coroutine subscribes to
 * the controller's play-state stream, and for each state it takes the metadata, resolves the
 * artist and the album from their repositories and posts a CurrentlyPlayingDetailedState to
 * currentDetails. Screens read it through details, which is the same LiveData object. The
 * coroutine finishes right after subscribing, so the subscription ends only when onCleared
 * disposes compositeDisposable, not when the scope is cancelled.
 */
package app.fullplayer.options;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import androidx.lifecycle.LiveData;

import app.music.album.AlbumInfo;
import app.music.album.AlbumRepository;
import app.music.artist.ArtistInfo;
import app.music.artist.ArtistRepository;
import app.playback.source.PlayerFramework;
import app.queue.ui.PlaybackController;
import app.queue.ui.PlayState;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FullPlayerDetailsViewModel extends ViewModel {

    public final MutableLiveData<String> currentTitle;
    public final MutableLiveData<CurrentlyPlayingDetailedState> currentDetails;
    /**
     * Exposes currentDetails under the read-only LiveData type, so observers of details see every
     * value posted to currentDetails.
     */
    public final LiveData<CurrentlyPlayingDetailedState> details;
    public final ArtistRepository artistSource;
    public final AlbumRepository albumSource;
    public final PlaybackController playerInteractor;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FullPlayerDetailsViewModel(ArtistRepository artistSource, AlbumRepository albumSource, PlayerFramework playerFramework, PlaybackController playerInteractor) {
        super();
        if (artistSource == null) {
            Intrinsics.checkNotNullParameter(artistSource, "artistSource");
            throw null;
        }
        if (albumSource == null) {
            Intrinsics.checkNotNullParameter(albumSource, "albumSource");
            throw null;
        }
        if (playerFramework == null) {
            Intrinsics.checkNotNullParameter(playerFramework, "playerFramework");
            throw null;
        }
        this.artistSource = artistSource;
        this.albumSource = albumSource;
        this.playerInteractor = playerInteractor;
        MutableLiveData<String> titleData = new MutableLiveData<>();
        this.currentTitle = titleData;
        MutableLiveData<CurrentlyPlayingDetailedState> detailsData = new MutableLiveData<>();
        this.currentDetails = detailsData;
        this.details = detailsData;
        Observable ticker = Observable.interval(1L, TimeUnit.SECONDS).map(tick -> (Long) tick % 3L);
        // The launch comes last in the constructor, so every field the coroutine reads is already
        // assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new RefreshCoroutine(ticker, null));
    }

    /** The subscriptions to the longer-lived controller end with this view model. */
    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
    }

    /**
     * Suspend lambda that the coroutine machinery binds to a scope through create and then runs
     * through invokeSuspend; its body never suspends, so it completes in one step.
     */
    private final class RefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
        public CoroutineScope scope;
        private final Observable ticker;

        RefreshCoroutine(Observable ticker, kotlin.coroutines.Continuation completion) {
            super(2, completion);
            this.ticker = ticker;
        }


        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            // A null completion makes checkNotNullParameter throw; otherwise a fresh instance
            // carries the same ticker and records the scope.
            if (completion != null) {
                RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.ticker, completion);
                refreshCoroutine.scope = (CoroutineScope) value;
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) refreshCoroutine;
            }
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }

        @Override
        public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> completion) {
            // Direct invocation builds a fresh instance for this scope and runs its body at once,
            // with Unit as the resumed result.
            return ((RefreshCoroutine) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // The result holds a failure only if the coroutine was resumed with an exception;
            // throwOnFailure rethrows it before any subscription is made.
            ResultKt.throwOnFailure(result);
            compositeDisposable.add(FullPlayerDetailsViewModel.this.playerInteractor.playState.map(playState -> ((PlayState) playState).meta).map(meta -> {
                PlayState.Meta currentMeta = (PlayState.Meta) meta;
                // A null meta makes this check throw inside map; subscribe has no error consumer,
                // so RxJava ends the stream and passes the error to its global error handler.
                Intrinsics.checkExpressionValueIsNotNull(currentMeta, "currentPlayStateMeta");
                ArtistInfo artist = FullPlayerDetailsViewModel.this.artistSource.lookup.findArtist(currentMeta.artistId);
                // An artist that the repository does not hold, such as one added since it loaded,
                // is kept by its id alone, because CurrentlyPlayingDetailedState requires one.
                if (artist == null) {
                    artist = new ArtistInfo(currentMeta.artistId, null, null, null);
                }
                // The album lookup result is stored as it is, since CurrentlyPlayingDetailedState
                // accepts a null album.
                AlbumInfo album = FullPlayerDetailsViewModel.this.albumSource.getAlbum(currentMeta.albumId);
                return new CurrentlyPlayingDetailedState(currentMeta, artist, album);
            }).subscribe(state -> FullPlayerDetailsViewModel.this.currentDetails.postValue((CurrentlyPlayingDetailedState) state)));
            // argument checks for combining the ticker with the play state; the combination itself is not kept
            Observable other = this.ticker;
            PlayStateTickCombiner combiner = PlayStateTickCombiner.INSTANCE;
            Objects.requireNonNull(other, "other is null");
            Objects.requireNonNull(combiner, "combiner is null");
            return Unit.INSTANCE;
        }
    }

    public static final class PlayStateTickCombiner {
        public static final PlayStateTickCombiner INSTANCE = new PlayStateTickCombiner();
    }

}
