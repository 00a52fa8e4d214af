/*
 * Dagger factory that builds a new PlaybackController on each get(). It asks the framework
 * provider first and the source provider second, matching the constructor's argument order, and
 * shares no instance between calls.
 */
package app.queue.ui;

import app.playback.source.PlaySource;
import app.playback.source.PlayerFramework;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaybackControllerProvider implements Factory {
    public final Provider<PlayerFramework> playerFrameworkProvider;
    public final Provider<PlaySource> sourceTypeProvider;

    public PlaybackControllerProvider(Provider<PlayerFramework> playerFrameworkProvider, Provider<PlaySource> sourceTypeProvider) {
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
