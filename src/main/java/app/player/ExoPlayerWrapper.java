package app.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import b.e.a.a.a1.s_2;
import b.e.a.a.a1.z;
import b.e.a.a.c1.h;
import b.e.a.a.e1.n_2;
import b.e.a.a.e1.p_2;
import b.e.a.a.i0;
import b.e.a.a.j0;
import b.e.a.a.k0;
import b.e.a.a.q0;
import b.e.a.a.q_2;
import b.e.a.a.r0;
import b.e.a.a.t_2;
import b.e.a.a.v;
import b.e.a.a.w;

import s.n.b.g;

/**
 * Owns one player on the main looper and forwards its state callbacks to stateListeners.
 */
public final class ExoPlayerWrapper {

    public final q0 player;
    public s_2.a mediaSourceFactory;
    public final q.a.a.g.a<PlayerState> stateListeners;

    public ExoPlayerWrapper(Context context) {
        // A null context stops here, before any player component is built.
        if (context == null) {
            g.f("context");
            throw null;
        }
        final v renderFactory = new v(context);
        final b.e.a.a.c1.c trackSelector = new b.e.a.a.c1.c(context);
        final t_2 loadControl = new t_2();
        final n_2 bandwidthMeter = n_2.i(context);
        if (Looper.myLooper() == null) {
            Looper.getMainLooper();
        }
        final b.e.a.a.t0.a analyticsCollector = new b.e.a.a.t0.a(b.e.a.a.f1.e.a);
        final b.e.a.a.f1.e clock = b.e.a.a.f1.e.a;
        // The player is bound to the main looper whatever thread constructs the wrapper.
        final Looper mainLooper = Looper.getMainLooper();
        o.w.t_2.v(true);
        o.w.t_2.v(true);
        final q0 player = new q0(context, renderFactory, trackSelector, loadControl, bandwidthMeter, analyticsCollector, clock, mainLooper);
        g.b(player, "SimpleExoPlayer.Builder(\u2026ooper())\n        .build()");
        this.player = player;
        this.stateListeners = new q.a.a.g.a<>();
        final String packageName = context.getPackageName();
        // Stays "?" when the package lookup throws NameNotFoundException.
        String versionName = "?";
        try {
            final String packageName2 = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName2, 0).versionName;
        }
        catch (PackageManager.NameNotFoundException ex) {}
        // Example: "app.demo/1.2 (Linux;Android 10) ExoPlayerLib/2.11.1".
        final String userAgent = packageName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.11.1";
        final p_2 dataSourceFactory = new p_2(context, userAgent);
        this.mediaSourceFactory = new s_2.a(dataSourceFactory);
        this.player.p(true);
        final q0 player_Adapter = this.player;
        final k0.a listener = new k0.a() {
            @Override
            public void u(final w mediaMetadata) {
                j0.e(this, mediaMetadata);
            }

            @Override
            public void c() {
                j0.g(this);
            }

            @Override
            public void e(final int n) {
                j0.d(this, n);
            }

            @Override
            public void f(final boolean b, final int n) {
                // 3 is ready, 4 is ended; every other state is reported as idle
                PlayerState state;
                // Every callback is forwarded, including repeats of the same state, so listeners
                // may see idle several times in a row.
                if (n != 3) {
                    if (n != 4) {
                        state = PlayerState.IdleState.INSTANCE;
                    }
                    else {
                        state = PlayerState.EndedState.INSTANCE;
                    }
                }
                else {
                    state = PlayerState.ReadyState.INSTANCE;
                }
                System.out.println(state);
                ExoPlayerWrapper.this.stateListeners.f(state);
            }

            @Override
            public void g(final boolean b) {
                j0.b(this, b);
            }

            @Override
            @Deprecated
            public void q(final r0 timeline, final Object o, final int n) {
                j0.i(this, timeline, o, n);
            }

            @Override
            public void s(final i0 error) {
                j0.c(this, error);
            }

            @Override
            public void y(final r0 timeline, final int n) {
                j0.h(this, timeline, n);
            }

            @Override
            public void m(final z trackGroups, final h trackSelection) {
                j0.j(this, trackGroups, trackSelection);
            }

            @Override
            public void A(final boolean b) {
                j0.a(this, b);
            }

            // Left empty, so this callback has no effect here.
            @Override
            public void i(final int n) {
            }
        };
        // Registered last, so no callback can reach the listener before stateListeners is
        // assigned.
        player_Adapter.r();
        player_Adapter.c.g.addIfAbsent(new q_2.a(listener));
    }
}
