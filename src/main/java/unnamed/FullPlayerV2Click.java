package unnamed;

import app.playback.action.PauseAction;
import app.playback.action.ResumeAction;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.fullPlayerv2.FullPlayerV2Fragment;
import com.lanvaro.calc.presentation.fullPlayerv2.FullPlayerV2Fragment$ControlsBinder;

import o.b.k.o_2;

/**
 * Kind 0 resumes, 1 pauses, 2 finishes m0() and 3 navigates to the current queue. Any other kind
 * throws NullPointerException. The owner must be a ControlsBinder.
 */
public final class FullPlayerV2Click implements android.view.View.OnClickListener {
    public final int kind;
    public final java.lang.Object owner;

    @Override
    public final void onClick(android.view.View view) {
        int i = this.kind;
        if (i != 0) {
            int i2 = 2;
            if (i != 1) {
                if (i == i2) {
                    ((FullPlayerV2Fragment$ControlsBinder) this.owner).this$0.m0().finish();
                    return;
                } else if (i == 3) {
                    o_2.w(((FullPlayerV2Fragment$ControlsBinder) this.owner).this$0).d(R.id.action_global_currentQueueFragment, null, null);
                    return;
                } else {
                    throw null;
                }
            }
            // Pause and resume are sent as shared singleton actions on the actions stream.
            FullPlayerV2Fragment.viewModelOf(((FullPlayerV2Fragment$ControlsBinder) this.owner).this$0).playerInteractor.actions.accept(PauseAction.INSTANCE);
            return;
        }
        FullPlayerV2Fragment.viewModelOf(((FullPlayerV2Fragment$ControlsBinder) this.owner).this$0).playerInteractor.actions.accept(ResumeAction.INSTANCE);
    }

    public FullPlayerV2Click(int kind2, java.lang.Object obj) {
        this.kind = kind2;
        this.owner = obj;
    }
}
