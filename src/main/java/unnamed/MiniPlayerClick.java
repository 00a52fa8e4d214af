package unnamed;

import com.lanvaro.calc.presentation.miniplayer.MiniPlayerFragment;
import com.lanvaro.calc.presentation.miniplayer.MiniPlayerFragment$ControlsBinder;

/**
 * Kind 0 skips to the previous track and kind 1 to the next. Any other kind throws
 * NullPointerException. The owner must be a ControlsBinder.
 */
public final class MiniPlayerClick implements android.view.View.OnClickListener {
    public final int kind;
    public final java.lang.Object owner;

    @Override
    public final void onClick(android.view.View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                MiniPlayerFragment.viewModelOf(((MiniPlayerFragment$ControlsBinder) this.owner).this$0).playerInteractor.skipToNext();
                return;
            }
            throw null;
        }
        MiniPlayerFragment.viewModelOf(((MiniPlayerFragment$ControlsBinder) this.owner).this$0).playerInteractor.skipToPrevious();
    }

    public MiniPlayerClick(int kind2, java.lang.Object obj) {
        this.kind = kind2;
        this.owner = obj;
    }
}
