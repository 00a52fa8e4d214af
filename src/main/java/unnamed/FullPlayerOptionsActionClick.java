package unnamed;

import app.fullplayer.options.FavoriteSongViewModel;
import app.playback.source.RepeatAction;
import app.playback.source.RepeatAll;
import app.playback.source.RepeatNone;
import app.playback.source.RepeatOne;

import com.lanvaro.calc.presentation.fullPlayer.fullPlayerOptions.FullPlayerOptionsBottomFragment;
import com.lanvaro.calc.presentation.fullPlayer.fullPlayerOptions.FullPlayerOptionsBottomFragment$RepeatOptionsBinder;

/**
 * Handles several repeat buttons, chosen by kind: 0 sends RepeatOne, 1 RepeatAll, 2 RepeatNone.
 * Any other kind throws NullPointerException. The owner must be a RepeatOptionsBinder.
 */
public final class FullPlayerOptionsActionClick implements android.view.View.OnClickListener {
    public final int kind;
    public final java.lang.Object owner;

    @Override
    public final void onClick(android.view.View view) {
        int i = this.kind;
        if (i != 0) {
            int i2 = 2;
            if (i != 1) {
                if (i == i2) {
                    FavoriteSongViewModel viewModel = FullPlayerOptionsBottomFragment.getViewModelOf(((FullPlayerOptionsBottomFragment$RepeatOptionsBinder) this.owner).this$0);
                    RepeatNone repeatNone = RepeatNone.INSTANCE;
                    // Repeat changes go through the actions stream as a RepeatAction wrapping the
                    // shared singleton mode.
                    viewModel.playerInteractor.actions.accept(new RepeatAction(repeatNone));
                    return;
                }
                throw null;
            }
            FavoriteSongViewModel viewModel2 = FullPlayerOptionsBottomFragment.getViewModelOf(((FullPlayerOptionsBottomFragment$RepeatOptionsBinder) this.owner).this$0);
            RepeatAll repeatAll = RepeatAll.INSTANCE;
            viewModel2.playerInteractor.actions.accept(new RepeatAction(repeatAll));
            return;
        }
        FavoriteSongViewModel viewModel3 = FullPlayerOptionsBottomFragment.getViewModelOf(((FullPlayerOptionsBottomFragment$RepeatOptionsBinder) this.owner).this$0);
        RepeatOne repeatOne = RepeatOne.INSTANCE;
        viewModel3.playerInteractor.actions.accept(new RepeatAction(repeatOne));
    }

    public FullPlayerOptionsActionClick(int kind2, java.lang.Object obj) {
        this.kind = kind2;
        this.owner = obj;
    }
}
