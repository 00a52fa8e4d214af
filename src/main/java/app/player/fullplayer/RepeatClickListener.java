/*
 * Advances the repeat mode when clicked: RepeatNone goes to RepeatOne, RepeatOne to RepeatAll, and
 * RepeatAll back to RepeatNone. The next mode is sent as a RepeatAction through the controller's
 * player framework, and this listener does not post a new state. Nothing happens unless the
 * current state is a playing song.
 */
package app.player.fullplayer;

import android.view.View;

import app.playback.source.PlaybackAction;
import app.playback.source.RepeatState;
import app.queue.ui.PlaybackController;

import com.lanvaro.calc.presentation.fullPlayerv2.FullPlayerV2Fragment;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class RepeatClickListener implements View.OnClickListener {
    public final FullPlayerV2Fragment.StateObserver host;

    @Override
    public final void onClick(View v) {
        FullPlayerViewModel viewModelOf = FullPlayerV2Fragment.viewModelOf(this.host.fragment);
        PlayerState playerState = (PlayerState) viewModelOf.mutableState.getValue();
        if (playerState != null) {
            if (playerState instanceof PlayerState.CurrentlyPlayingSong) {
                PlaybackController playbackController = viewModelOf.playerInteractor;
                RepeatState repeatState = ((PlayerState.CurrentlyPlayingSong) playerState).repeatState;
                if (repeatState == null) {
                    // A null repeat state ends in NullPointerException, since throw null throws
                    // that.
                    throw null;
                } else if (Objects.equals(repeatState, RepeatState.RepeatNone.INSTANCE)) {
                    repeatState = RepeatState.RepeatOne.INSTANCE;
                } else if (Objects.equals(repeatState, RepeatState.RepeatOne.INSTANCE)) {
                    repeatState = RepeatState.RepeatAll.INSTANCE;
                } else if (Objects.equals(repeatState, RepeatState.RepeatAll.INSTANCE)) {
                    repeatState = RepeatState.RepeatNone.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                PlaybackAction action = new PlaybackAction.RepeatAction(repeatState);
                playbackController.playerFramework.sendAction(action);
            }
        }
    }

    public RepeatClickListener(FullPlayerV2Fragment.StateObserver host, PlayerState playerState) {
        this.host = host;
    }
}
