package app.playback;

import androidx.lifecycle.LiveData;

import o.n.u_2;

import s.n.a.l;

/**
 * Passes only the first delivered value to callback. Later deliveries skip it.
 */
public final class SingleEventObserver implements u_2 {
    public final LiveData liveData;
    public final l callback;
    public boolean handled;

    public SingleEventObserver(LiveData liveData, l callback) {
        this.liveData = liveData;
        this.callback = callback;
    }

    @Override
    public void a(Object obj) {
        // handled stays true afterwards, so callback can never run a second time for this
        // observer.
        if (!this.handled) {
            this.handled = true;
            this.callback.e(obj);
        }
        // Called on every delivery, not only the first.
        this.liveData.removeObserver(this);
    }
}
