/*
 * Flips shuffle on a click: ShuffleOff becomes ShuffleOn and ShuffleOn becomes ShuffleOff. The new
 * mode goes out as a ShuffleAction through the controller's player framework. It acts only when
 * the view model holds a playing song, and it does not post a new state itself.
 */
package app.player.fullplayer;

import android.view.View;

import app.playback.source.PlaybackAction;
import app.playback.source.ShuffleState;
import app.queue.ui.PlaybackController;

import com.lanvaro.calc.presentation.fullPlayerv2.FullPlayerV2Fragment;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class ShuffleClickListener implements View.OnClickListener {
    public final FullPlayerV2Fragment.StateObserver host;

    @Override
    public final void onClick(View v) {
        FullPlayerViewModel viewModelOf = FullPlayerV2Fragment.viewModelOf(this.host.fragment);
        PlayerState playerState = (PlayerState) viewModelOf.mutableState.getValue();
        if (playerState != null) {
            if (playerState instanceof PlayerState.CurrentlyPlayingSong) {
                PlaybackController playbackController = viewModelOf.playerInteractor;
                ShuffleState shuffleState = ((PlayerState.CurrentlyPlayingSong) playerState).shuffleState;
                if (shuffleState == null) {
                    // throw null raises NullPointerException, so a null shuffle state ends the
                    // click with that exception.
                    throw null;
                } else if (Objects.equals(shuffleState, ShuffleState.ShuffleOff.INSTANCE)) {
                    shuffleState = ShuffleState.ShuffleOn.INSTANCE;
                } else if (Objects.equals(shuffleState, ShuffleState.ShuffleOn.INSTANCE)) {
                    shuffleState = ShuffleState.ShuffleOff.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                PlaybackAction action = new PlaybackAction.ShuffleAction(shuffleState);
                playbackController.playerFramework.sendAction(action);
            }
        }
    }

    public ShuffleClickListener(FullPlayerV2Fragment.StateObserver host, PlayerState playerState) {
        this.host = host;
    }
}
