/*
 * Wraps an ExoPlayerWrapper and exposes its state as two RxJava streams. positions is sampled once
 * a second and emits only when the playing flag, position or duration changes; playCompletes emits
 * one PlayComplete per ended state. Each sample reads the player through three blocking calls that
 * run small coroutines on the main dispatcher while the polling thread waits. Both streams are
 * cold, so polling starts only when something subscribes.
 */
package app.player.state;

import android.content.Context;

import app.music.song.SongInfo;
import app.player.ExoPlayerWrapper;
import app.player.GetDurationCoroutine;
import app.player.GetPositionCoroutine;
import app.player.IsPlayingCoroutine;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CompletableJob;



import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import io.reactivex.rxjava3.functions.Function;

public final class MusicPlayer {
    @NotNull
    public Observable<Position> positions;
    @NotNull
    public Observable<PlayerState.PlayComplete> playCompletes;
    @Nullable
    public SongInfo currentSong;
    @Nullable
    public ExoPlayerWrapper player;
    @NotNull
    public final CompletableJob job;
    @NotNull
    public final Context context;

    /**
     * Returns one snapshot in the shape the positions stream emits. It makes three separate calls,
     * so the values can come from slightly different moments.
     */
    @NotNull
    public final Position getPosition() {
        return new Position
                (
                        this.isPlaying(),
                        this.getCurrentPosition(),
                        this.getDuration()
                );
    }

    /**
     * Waits in runBlocking while GetDurationCoroutine runs on Main.immediate, then narrows the
     * long result to int; a null player fails with a NullPointerException.
     */
    public final int getDuration() {
        ExoPlayerWrapper player = this.player;
        if (player == null) {
            throw null;
        }
        try {
            return (int) ((Number) BuildersKt.runBlocking(Dispatchers.getMain().getImmediate(),
                    new GetDurationCoroutine(player, null))).longValue();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same blocking pattern with GetPositionCoroutine; the number's int value is taken directly.
     */
    public final int getCurrentPosition() {
        ExoPlayerWrapper player = this.player;
        if (player == null) {
            throw null;
        }
        try {
            return ((Number) BuildersKt.runBlocking(Dispatchers.getMain().getImmediate(),
                    new GetPositionCoroutine(player, null))).intValue();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern with IsPlayingCoroutine; the result is unboxed to a boolean.
     */
    public final boolean isPlaying() {
        ExoPlayerWrapper player = this.player;
        if (player == null) {
            throw null;
        }
        try {
            return (Boolean) BuildersKt.runBlocking(Dispatchers.getMain().getImmediate(),
                    new IsPlayingCoroutine(player, null));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public MusicPlayer(@NotNull Context context) {
        if (context != null) {
            this.context = context;
            this.job = JobKt.Job(null);
            CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(this.job));
            this.player = new ExoPlayerWrapper(this.context);
            // Polls the player once a second for its current position.
            Observable ticks = Observable.interval(1L, TimeUnit.SECONDS).map( new Function() {
                // interval emits on RxJava's computation scheduler by default, so each tick blocks
                // that thread through three calls to the main dispatcher.
                @Override
                public Object apply(Object tick) {
                    Long elapsed = (Long)tick;

                    // The argument order puts the current position into startTime and the track
                    // duration into endTime.
                    return new Position(MusicPlayer.this.isPlaying(), MusicPlayer.this.getCurrentPosition(), MusicPlayer.this.getDuration());
                }
            });
            // Samples pass IsPlayable first. distinctUntilChanged with PositionComparer then drops
            // any sample whose three fields all equal the previous one, so a paused player emits
            // nothing new.
            IsPlayable isPlayable = IsPlayable.INSTANCE;
            Objects.requireNonNull(isPlayable, "predicate is null");
            Observable playable = ticks.filter(isPlayable);
            PositionComparer comparer = PositionComparer.INSTANCE;
            Objects.requireNonNull(comparer, "comparer is null");
            this.positions = playable.distinctUntilChanged(comparer);

            Observable states = this.player.stateListeners;
            IsPlayCompleteState isPlayComplete = IsPlayCompleteState.INSTANCE;
            // stateListeners must already be set when the wrapper is constructed, or construction
            // stops here.
            if (states == null) {
                throw null;
            }
            Objects.requireNonNull(isPlayComplete, "predicate is null");
            // Each ended state becomes the PlayComplete singleton, so subscribers get a signal and
            // no data.
            Observable completes = states.filter(isPlayComplete).map(ToPlayCompleteState.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(completes, "player.stateObservable\n \u2026layerState.PlayComplete }");
            this.playCompletes = completes;
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    /** Stops playback where it is; play resumes from there. */
    public final void requestPause() {
        ExoPlayerWrapper player = this.player;
        if (player == null) {
            throw null;
        }
        player.player.setPlayWhenReady(false);
    }
}
