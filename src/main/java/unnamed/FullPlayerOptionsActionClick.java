/*
 * Sets the player's repeat mode from a click, for the fragment behind a RepeatOptionsBinder owner.
 * Kind 0 selects repeat one, kind 1 repeat all and kind 2 repeat none, each looking up the
 * fragment's view model on the click itself. Any other kind throws NullPointerException.
 */
package unnamed;

import app.fullplayer.options.FavoriteSongViewModel;
import app.playback.source.PlaybackAction.RepeatAction;
import app.playback.source.RepeatState.RepeatAll;
import app.playback.source.RepeatState.RepeatNone;
import app.playback.source.RepeatState.RepeatOne;

import com.lanvaro.calc.presentation.fullPlayer.fullPlayerOptions.FullPlayerOptionsBottomFragment;

public final class FullPlayerOptionsActionClick implements android.view.View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(android.view.View view) {
        int i = this.kind;
        // Kind 0 fails both checks and falls to the repeat-one block at the end, while kind 1
        // falls to the repeat-all block.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    FavoriteSongViewModel viewModel = FullPlayerOptionsBottomFragment.getViewModelOf(((FullPlayerOptionsBottomFragment.RepeatOptionsBinder) this.owner).fragment);
                    RepeatNone repeatNone = RepeatNone.INSTANCE;
                    // Repeat changes are sent through playerFramework.sendAction as a RepeatAction
                    // wrapping the shared singleton mode.
                    viewModel.playerInteractor.playerFramework.sendAction(new RepeatAction(repeatNone));
                    return;
                }
                // Negative kinds and kinds above 2 reach this throw.
                throw null;
            }
            // The fragment is looked up through the binder on every click, so the listener keeps
            // only the binder.
            FavoriteSongViewModel viewModel2 = FullPlayerOptionsBottomFragment.getViewModelOf(((FullPlayerOptionsBottomFragment.RepeatOptionsBinder) this.owner).fragment);
            RepeatAll repeatAll = RepeatAll.INSTANCE;
            viewModel2.playerInteractor.playerFramework.sendAction(new RepeatAction(repeatAll));
            return;
        }
        FavoriteSongViewModel viewModel3 = FullPlayerOptionsBottomFragment.getViewModelOf(((FullPlayerOptionsBottomFragment.RepeatOptionsBinder) this.owner).fragment);
        RepeatOne repeatOne = RepeatOne.INSTANCE;
        viewModel3.playerInteractor.playerFramework.sendAction(new RepeatAction(repeatOne));
    }

    public FullPlayerOptionsActionClick(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
