/*
 * Bridges a MediaBrowserCompat connection to a suspended coroutine: once the browser connects, the
 * waiting continuation resumes with the browser held in the shared reference.
 */
package app.playback.source;

import android.support.v4.media.MediaBrowserCompat;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.internal.Intrinsics;

public final class MediaConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
    public final CancellableContinuation continuation;
    public final Ref.ObjectRef mediaBrowserRef;

    public MediaConnectionCallback(CancellableContinuation continuation, Ref.ObjectRef mediaBrowserRef) {
        super();
        this.continuation = continuation;
        this.mediaBrowserRef = mediaBrowserRef;
    }

    @Override
    public void onConnected() {
        // The reference must be filled before the connection completes. If it is still empty, an
        // uninitialized-property exception is thrown and the continuation is not resumed here.
        Object mediaBrowser = this.mediaBrowserRef.element;
        if (mediaBrowser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaBrowserCompat");
            throw null;
        }
        this.continuation.resumeWith(mediaBrowser);
    }
}
