/*
 * Kind 1 runs the owner DashboardImage's clickListener, and every other kind, including 0, throws
 * NullPointerException.
 */
package unnamed;

import app.ui.ViewState;

public final class PlayerControlClick implements android.view.View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(android.view.View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((ViewState.DashboardImage) this.owner).clickListener.invoke();
                return;
            }
            throw null;
        } else if (((ViewState.ViewAllText) this.owner) != null) {
            throw null;
        }
        throw null;
    }

    public PlayerControlClick(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
