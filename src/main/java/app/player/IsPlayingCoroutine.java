package app.player;

import m.a.b0;

import o.w.t_2;

import s.j;
import s.l.j.a.h;
import s.n.a.p_2;
import s.n.b.g;

/**
 * Has no suspension points; returns player.k() boxed.
 */
@s.l.j.a.e(c = "com.lanvaro.core.ExoPlayerWrapper$isPlaying$1", f = "ExoPlayerWrapper.kt", l = {}, m = "invokeSuspend")
public final class IsPlayingCoroutine extends h implements p_2<b0, s.l.d<? super Boolean>, Object> {
    public b0 scope;

    public final ExoPlayerWrapper wrapper;

    @Override
    public final s.l.d<j> a(final Object o, final s.l.d<?> completion) {
        // A null completion never reaches construction of the copy.
        if (completion == null) {
            g.f("completion");
            throw null;
        }
        final IsPlayingCoroutine coroutine = new IsPlayingCoroutine(this.wrapper, completion);
        coroutine.scope = (b0)o;
        return (s.l.d<j>) (s.l.d) coroutine;
    }

    @Override
    public final Object c(final Object o, final Object o2) {
        // Reads the value directly from the fresh copy instead of calling g, with the same result.
        final IsPlayingCoroutine coroutine = (IsPlayingCoroutine) (Object) this.a(o, (s.l.d) o2);
        t_2.b1(j.a);
        return coroutine.wrapper.player.k();
    }

    @Override
    public final Object g(final Object o) {
        t_2.b1(o);
        return this.wrapper.player.k();
    }

    public IsPlayingCoroutine(final ExoPlayerWrapper wrapper, final s.l.d completion) {
        super(2, completion);
        this.wrapper = wrapper;
    }
}
