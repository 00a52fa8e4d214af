package app.player.state;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class MusicPlayerFactory implements p.a.b_2 {
    @Override
    public Object get() {
        // Each call builds a new MusicPlayer, with its own player and streams, from the provider's
        // Context.
        Context context = this.contextProvider.get();
        return (new MusicPlayer(context));
    }

    public final r.a.a<Context> contextProvider;

    public MusicPlayerFactory(@NotNull r.a.a<Context> contextProvider) {

        this.contextProvider = contextProvider;
    }

}
