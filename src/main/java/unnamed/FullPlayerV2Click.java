package unnamed;

import app.playback.source.PlaybackAction;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.fullPlayerv2.FullPlayerV2Fragment;


/**
 * Kind 0 skips to the previous song, 1 to the next, 2 finishes the activity and 3 navigates to the
 * current queue. Any other kind throws NullPointerException. The owner must be a ControlsBinder.
 */
public final class FullPlayerV2Click implements android.view.View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(android.view.View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ((FullPlayerV2Fragment.ControlsBinder) this.owner).fragment.requireActivity().finish();
                    return;
                } else if (i == 3) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(((FullPlayerV2Fragment.ControlsBinder) this.owner).fragment).navigate(R.id.action_global_currentQueueFragment, null, null);
                    return;
                } else {
                    throw null;
                }
            }
            // Previous and next are sent as shared singleton actions through the player framework.
            FullPlayerV2Fragment.viewModelOf(((FullPlayerV2Fragment.ControlsBinder) this.owner).fragment).playerInteractor.playerFramework.sendAction(PlaybackAction.SkipToNext.INSTANCE);
            return;
        }
        FullPlayerV2Fragment.viewModelOf(((FullPlayerV2Fragment.ControlsBinder) this.owner).fragment).playerInteractor.playerFramework.sendAction(PlaybackAction.SkipToPrevious.INSTANCE);
    }

    public FullPlayerV2Click(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
