package unnamed;

import com.lanvaro.calc.presentation.miniplayer.MiniPlayerFragment;

/**
 * The mini player's play/pause button: kind 0 (shown while stopped) plays, kind 1 (shown while
 * playing) pauses. Any other kind throws NullPointerException. The owner is the MiniPlayerFragment.
 */
public final class MiniPlayerClick implements android.view.View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(android.view.View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                MiniPlayerFragment.viewModelOf((MiniPlayerFragment) this.owner).playbackController.pause();
                return;
            }
            throw null;
        }
        MiniPlayerFragment.viewModelOf((MiniPlayerFragment) this.owner).playbackController.unPause();
    }

    public MiniPlayerClick(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
