/*
 * Observes a LiveData for a single delivery. The first change is passed to callback, and the
 * observer then removes itself from that LiveData.
 */
package app.playback;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SingleEventObserver implements Observer {
    public final LiveData liveData;
    public final Function1 callback;
    public boolean handled;

    public SingleEventObserver(LiveData liveData, Function1 callback) {
        this.liveData = liveData;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object obj) {
        // handled stops a second value from reaching callback if another change is delivered
        // before the removal takes effect.
        if (!this.handled) {
            this.handled = true;
            this.callback.invoke(obj);
        }
        // The removal runs on every call, whether or not the value was handled.
        this.liveData.removeObserver(this);
    }
}
