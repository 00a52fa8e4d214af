package b.e.a.b.y;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * Adds nothing; it only gives its superclass a name in this package.
 */
public class e extends CircularRevealFrameLayout {
    public e(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
