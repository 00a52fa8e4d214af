package app.playback;

import android.view.View;
import android.widget.TextView;

import com.lanvaro.calc.R;

import o.b.k.a;

public final class ToolbarTitleKt {
    /**
     * Does nothing when the action bar has no custom view or the view lacks R.id.titleName. No
     * exception is raised.
     */
    public static final void setToolbarTitle(a actionBar, String title) {
        View customView = actionBar.d();
        if (customView != null) {
            TextView textView = (TextView) customView.findViewById(R.id.titleName);
            if (textView != null) {
                textView.setText(title);
            }
        }
    }
}
