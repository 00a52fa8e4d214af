/*
 * A single shared click listener whose onClick ignores the click and does nothing.
 */
package app.playlist;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
