/*
 * Toggles play and pause for the full player. On a click it reads the view model's current state
 * and, for a playing song, calls unPause when playback is Stopped and pause when it is Started. A
 * null or other state does nothing, and the listener posts no state itself.
 */
package app.player.fullplayer;

import android.view.View;

import app.playback.source.PlaybackState;

import com.lanvaro.calc.presentation.fullPlayerv2.FullPlayerV2Fragment;

import kotlin.NoWhenBranchMatchedException;

public final class PlaybackClickListener implements View.OnClickListener {
    public final FullPlayerV2Fragment.StateObserver host;

    @Override
    public final void onClick(View button) {
        FullPlayerViewModel viewModelOf = FullPlayerV2Fragment.viewModelOf(this.host.fragment);
        PlayerState playerState = (PlayerState) viewModelOf.mutableState.getValue();
        if (playerState != null) {
            if (playerState instanceof PlayerState.CurrentlyPlayingSong) {
                PlaybackState playbackState = ((PlayerState.CurrentlyPlayingSong) playerState).playbackState;
                if (playbackState instanceof PlaybackState.Stopped) {
                    viewModelOf.playerInteractor.unPause();
                } else if (playbackState instanceof PlaybackState.Started) {
                    viewModelOf.playerInteractor.pause();
                } else {
                    // Any PlaybackState besides Stopped and Started throws here instead of being
                    // ignored.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    public PlaybackClickListener(FullPlayerV2Fragment.StateObserver host, PlayerState playerState) {
        this.host = host;
    }
}
