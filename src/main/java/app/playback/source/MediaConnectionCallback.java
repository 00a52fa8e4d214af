package app.playback.source;

import android.support.v4.media.MediaBrowserCompat;

public final class MediaConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
    public final m.a.h continuation;
    public final s.n.b.i mediaBrowserRef;

    public MediaConnectionCallback(m.a.h continuation, s.n.b.i mediaBrowserRef) {
        super();
        this.continuation = continuation;
        this.mediaBrowserRef = mediaBrowserRef;
    }

    /**
     * Passes the browser held in mediaBrowserRef to continuation. It throws if that reference is
     * still null, so the reference must be set before this runs.
     */
    @Override
    public void a() {
        Object mediaBrowser = this.mediaBrowserRef.e;
        if (mediaBrowser == null) {
            s.n.b.g.g("mediaBrowserCompat");
            throw null;
        }
        this.continuation.k(mediaBrowser);
    }
}
