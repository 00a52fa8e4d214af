/*
 * Dagger factory that builds a new MusicPlayer on each get call and caches nothing; it reads the
 * Context from its provider only at that moment.
 */
package app.player.state;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MusicPlayerFactory implements Factory {
    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return (new MusicPlayer(context));
    }

    public final Provider<Context> contextProvider;

    public MusicPlayerFactory(@NotNull Provider<Context> contextProvider) {

        this.contextProvider = contextProvider;
    }

}
