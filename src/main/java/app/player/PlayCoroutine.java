package app.player;

import android.net.Uri;

import b.e.a.a.a1.s_2;
import b.e.a.a.a1.z;
import b.e.a.a.h0;
import b.e.a.a.q0;
import b.e.a.a.r0;
import b.e.a.a.y;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import o.w.t_2;

import kotlin.Unit;
import s.l.j.a.h;
import s.n.a.p_2;
import s.n.b.g;

/**
 * Swaps in a new source for uri and resets the player to a fresh playback state.
 */
@s.l.j.a.e(c = "com.lanvaro.core.ExoPlayerWrapper$play$1", f = "ExoPlayerWrapper.kt", l = {}, m = "invokeSuspend")
public final class PlayCoroutine extends h implements p_2<CoroutineScope, kotlin.coroutines.Continuation<? super j>, Object> {
    public CoroutineScope scope;

    public final ExoPlayerWrapper wrapper;
    public final Uri uri;

    @Override
    public final kotlin.coroutines.Continuation<j> a(final Object o, final kotlin.coroutines.Continuation<?> d2) {
        if (d2 == null) {
            g.f("completion");
            throw null;
        }
        final PlayCoroutine coroutine = new PlayCoroutine(this.wrapper, this.uri, d2);
        coroutine.scope = (CoroutineScope)o;
        return (kotlin.coroutines.Continuation<j>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object c(final Object o, final Object o2) {
        return ((PlayCoroutine) (Object) this.a(o, (kotlin.coroutines.Continuation) o2)).g(j.a);
    }

    @Override
    public final Object g(final Object o) {
        t_2.b1(o);
        final ExoPlayerWrapper owner = this.wrapper;
        final q0 player = owner.player;
        final s_2.a factory = owner.mediaSourceFactory;
        final Uri source = this.uri;
        // A new source is built from the factory's fields on every call; the factory itself is not
        // changed.
        final b.e.a.a.a1.p_2 mediaSource = new s_2(source, factory.a, factory.b_4, factory.c, factory.d, null, factory.e, null);
        player.r();
        // detach the previously prepared source, if any
        final b.e.a.a.a1.p_2 previousSource = player.y;
        if (previousSource != null) {
            previousSource.d(player.l);
            final b.e.a.a.t0.a analytics = player.l;
            if (analytics == null) {
                throw null;
            }
            // Iterates a copy, so changes S makes to the list cannot disturb the loop.
            for (final b.e.a.a.t0.a.a_2 entry : new ArrayList<>(analytics.h.a)) {
                analytics.S(entry.c, entry.a);
            }
        }
        player.y = mediaSource;
        mediaSource.c(player.d, player.l);
        final b.e.a.a.p_2 audioFocus = player.m;
        final boolean playWhenReady = player.f();
        if (audioFocus == null) {
            throw null;
        }
        int command;
        // Command is 1 when playWhenReady holds and -1 otherwise; audioFocus.a(true) runs only
        // when d is nonzero.
        if (playWhenReady) {
            if (audioFocus.d != 0) {
                audioFocus.a(true);
            }
            command = 1;
        }
        else {
            command = -1;
        }
        player.q(player.f(), command);
        // reset the internal player to a fresh playback state for the new source
        final y impl = player.c;
        // Counters are zeroed before the new playback info is built.
        impl.t = 0;
        impl.u = 0;
        impl.v = 0L;
        final b.e.a.a.a1.p_2.a periodId = impl.s.e(impl.m, impl.a_4, impl.h);
        // The new playback info starts at position 0 with the new period id.
        final h0 playbackInfo = new h0(r0.a_4, periodId, 0L, -9223372036854775807L, 2, null, false, z.h, impl.b_4, periodId, 0L, 0L, 0L);
        impl.o_3 = true;
        // Incremented once per play call.
        impl.n++;
        // Queued on a handler, so the source is processed later, not during this call.
        impl.e.k.a.obtainMessage(0, 1, 1, mediaSource).sendToTarget();
        // Applied after the message is queued.
        impl.w(playbackInfo, false, 4, 1, false);
        return j.a;
    }

    public PlayCoroutine(final ExoPlayerWrapper wrapper, final Uri uri, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.wrapper = wrapper;
        this.uri = uri;
    }
}
