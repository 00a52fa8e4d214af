/*
 * Dagger factory whose get() builds a new PlayerFramework on every call, from the Context the
 * injected provider returns at that moment.
 */
package app.playback.source;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManagerProvider implements Factory {
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return new PlayerFramework(this.contextProvider.get());
    }

    public ManagerProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
