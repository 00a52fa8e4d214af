/*
 * Turns app bar scroll offsets into three states and calls onStateChanged only when the state
 * changes. An offset of 0 means EXPANDED, an offset whose magnitude reaches the total scroll range
 * means COLLAPSED, and anything in between means IDLE; the field starts at IDLE.
 */
package app.ui.view;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
        public State state = State.IDLE;
        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                        // The callback runs before the field is updated, so inside onStateChanged
                        // the state field still holds the previous value; with a range of 300,
                        // offsets 0, -120 and -300 fire EXPANDED, IDLE and COLLAPSED, and a
                        // repeated -300 fires nothing.
                        if (state != State.EXPANDED)
                                onStateChanged(appBarLayout, State.EXPANDED);
                        state = State.EXPANDED;
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        if (state != State.COLLAPSED)
                                onStateChanged(appBarLayout, State.COLLAPSED);
                        state = State.COLLAPSED;
                } else {
                        if (state != State.IDLE)
                                onStateChanged(appBarLayout, State.IDLE);
                        state = State.IDLE;
                }
        }
        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
        public enum State {
                EXPANDED,
                COLLAPSED,
                IDLE
        }

}
