/*
 * Turns a playback button click into a player command for the fragment behind a
 * PlaybackOptionsBinder owner. Kind 0 skips to the previous song, kind 1 to the next, kind 2 turns
 * shuffle on and kind 3 turns it off. Any other kind throws NullPointerException.
 */
package unnamed;

import app.fullplayer.options.FavoriteSongViewModel;
import app.playback.source.PlaybackAction.ShuffleAction;
import app.playback.source.ShuffleState.ShuffleOff;
import app.playback.source.ShuffleState.ShuffleOn;

import com.lanvaro.calc.presentation.fullPlayer.fullPlayerOptions.FullPlayerOptionsBottomFragment;

public final class FullPlayerNavigationClick implements android.view.View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(android.view.View view) {
        int i = this.kind;
        // Nested checks let kinds 2 and 3 return early, while kind 1 falls to the skip-next call
        // and kind 0 to the last line.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // Each click fetches the view model from the fragment again, so the listener
                    // keeps only the binder.
                    FavoriteSongViewModel viewModel = FullPlayerOptionsBottomFragment.getViewModelOf(((FullPlayerOptionsBottomFragment.PlaybackOptionsBinder) this.owner).fragment);
                    ShuffleOn shuffleOn = ShuffleOn.INSTANCE;
                    viewModel.playerInteractor.playerFramework.sendAction(new ShuffleAction(shuffleOn));
                    return;
                } else if (i == 3) {
                    FavoriteSongViewModel viewModel2 = FullPlayerOptionsBottomFragment.getViewModelOf(((FullPlayerOptionsBottomFragment.PlaybackOptionsBinder) this.owner).fragment);
                    ShuffleOff shuffleOff = ShuffleOff.INSTANCE;
                    viewModel2.playerInteractor.playerFramework.sendAction(new ShuffleAction(shuffleOff));
                    return;
                } else {
                    // Negative kinds and kinds above 3 reach this throw.
                    throw null;
                }
            }
            // Skips call playerInteractor directly. Shuffle changes are sent through
            // playerFramework.sendAction instead.
            FullPlayerOptionsBottomFragment.getViewModelOf(((FullPlayerOptionsBottomFragment.PlaybackOptionsBinder) this.owner).fragment).playerInteractor.skipToNext();
            return;
        }
        // Only kind 0 reaches this line, and the method ends after it without an explicit return.
        FullPlayerOptionsBottomFragment.getViewModelOf(((FullPlayerOptionsBottomFragment.PlaybackOptionsBinder) this.owner).fragment).playerInteractor.skipToPrevious();
    }

    public FullPlayerNavigationClick(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
