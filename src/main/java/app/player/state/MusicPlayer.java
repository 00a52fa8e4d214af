package app.player.state;

import android.content.Context;

import app.music.song.SongInfo;
import app.player.ExoPlayerWrapper;
import app.player.GetDurationCoroutine;
import app.player.GetPositionCoroutine;
import app.player.IsPlayingCoroutine;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import m.a.l0;
import m.a.r_2;

import o.w.t_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import s.n.b.g;

/**
 * Wraps an ExoPlayerWrapper and exposes a once-a-second position stream and a play-complete
 * stream.
 */
public final class MusicPlayer {
    @NotNull
    public q.a.a.a.a<Position> positions;
    @NotNull
    public q.a.a.a.a<PlayerState.PlayComplete> playCompletes;
    @Nullable
    public SongInfo currentSong;
    @Nullable
    public ExoPlayerWrapper player;
    @NotNull
    public final r_2 scope;
    @NotNull
    public final Context context;

    /**
     * Three separate queries, so the values may come from slightly different moments.
     */
    @NotNull
    public final Position getPosition() {
        return new Position
                (
                        this.isPlaying(),
                        this.getDuration(),
                        this.getCurrentPosition()
                );
    }

    public final int getDuration() {
        ExoPlayerWrapper player = this.player;
        if (player == null) {
            // throw null raises a NullPointerException when no player is set. The same holds in
            // the next two methods.
            throw null;
        }
        // The duration arrives as a long and is truncated to int.
        return (int) ((Number) t_2.O0(l0.a().v(),
                new GetDurationCoroutine(player, null))).longValue();
    }

    public final int getCurrentPosition() {
        ExoPlayerWrapper player = this.player;
        if (player == null) {
            throw null;
        }
        return ((Number) t_2.O0(l0.a().v(),
                new GetPositionCoroutine(player, null))).intValue();
    }

    public final boolean isPlaying() {
        ExoPlayerWrapper player = this.player;
        if (player == null) {
            throw null;
        }
        return (Boolean) t_2.O0(l0.a().v(),
                new IsPlayingCoroutine(player, null));
    }

    public MusicPlayer(@NotNull Context context) {
        if (context != null) {
            this.context = context;
            this.scope = t_2.d(null, 1);
            t_2.a(l0.a.plus(this.scope));
            // The player must exist before the streams below are built, because both the ticks and
            // the completion stream read from it.
            this.player = new ExoPlayerWrapper(this.context);
            // Polls the player once a second for its current position.
            q.a.a.a.a ticks = q.a.a.a.a.b(1L, TimeUnit.SECONDS).g( new q.a.a.d.d() {
                @Override
                public Object a(Object tick) {
                    Long elapsed = (Long)tick;

                    // The argument order puts the track duration into startTime and the current
                    // position into endTime.
                    return new Position(MusicPlayer.this.isPlaying(), MusicPlayer.this.getDuration(), MusicPlayer.this.getCurrentPosition());
                }
            });
            IsPlayable isPlayable = IsPlayable.INSTANCE;
            Objects.requireNonNull(isPlayable, "predicate is null");
            // IsPlayable is the predicate applied to the ticks. PositionComparer is the comparer
            // for what passes.
            q.a.a.e.e.a.c playable = new q.a.a.e.e.a.c<>(ticks, isPlayable);
            PositionComparer comparer = PositionComparer.INSTANCE;
            Objects.requireNonNull(comparer, "comparer is null");
            this.positions = new q.a.a.e.e.a.b_2<>(playable, q.a.a.e.b.a.a, comparer);

            q.a.a.g.a states = this.player.stateObservable;
            IsPlayCompleteState isPlayComplete = IsPlayCompleteState.INSTANCE;
            // stateObservable must already be set when the wrapper is constructed, or construction
            // stops here.
            if (states == null) {
                throw null;
            }
            Objects.requireNonNull(isPlayComplete, "predicate is null");
            // Every state that passes IsPlayCompleteState becomes the single PlayComplete
            // instance.
            q.a.a.a.a completes = new q.a.a.e.e.a.c<>(states, isPlayComplete).g(ToPlayCompleteState.INSTANCE);
            g.b(completes, "player.stateObservable\n \u2026layerState.PlayComplete }");
            this.playCompletes = completes;
        } else {
            g.f("context");
            throw null;
        }
    }

}
