package b.e.a.b.y;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Adds nothing; it only gives its superclass a name in this package.
 */
public class d extends CircularRevealCardView {
    public d(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
