/*
 * Sets the title text in an action bar's custom view. It does nothing when the bar has no custom
 * view or the view holds no titleName TextView.
 */
package app.playback;

import android.view.View;
import android.widget.TextView;

import com.lanvaro.calc.R;

import androidx.appcompat.app.ActionBar;

public final class ToolbarTitleKt {
    /**
     * Only the custom view and the TextView are null-checked, so a null actionBar throws.
     */
    public static final void setToolbarTitle(ActionBar actionBar, String title) {
        View customView = actionBar.getCustomView();
        if (customView != null) {
            TextView textView = (TextView) customView.findViewById(R.id.titleName);
            if (textView != null) {
                textView.setText(title);
            }
        }
    }
}
