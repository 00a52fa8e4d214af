package app.queue.ui;

import app.playback.source.PlaySource;
import app.playback.source.PlayerFramework;

/**
 * Each get() asks both providers again and builds a new PlaybackController; nothing is shared
 * between calls.
 */
public final class PlaybackControllerProvider implements p.a.b_2 {
    public final r.a.a<PlayerFramework> playerFrameworkProvider;
    public final r.a.a<PlaySource> sourceTypeProvider;

    public PlaybackControllerProvider(r.a.a<PlayerFramework> playerFrameworkProvider, r.a.a<PlaySource> sourceTypeProvider) {
        this.playerFrameworkProvider = playerFrameworkProvider;
        this.sourceTypeProvider = sourceTypeProvider;
    }

    @Override
    public Object get() {
        PlayerFramework playerFramework = this.playerFrameworkProvider.get();
        PlaySource playSource = this.sourceTypeProvider.get();
        return new PlaybackController(playerFramework, playSource);
    }
}
