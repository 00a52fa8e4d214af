package b.e.a.b.y;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Shows the overlay drawable on the reveal view only while the animation runs. It is set at the
 * start and cleared again at the end.
 */
public class b_2 extends AnimatorListenerAdapter {
    public final CircularRevealWidget a;
    public final Drawable b;

    public b_2(FabTransformationBehavior behavior, CircularRevealWidget revealView, Drawable overlayDrawable) {
        this.a = revealView;
        this.b = overlayDrawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.a.setCircularRevealOverlayDrawable(this.b);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.a.setCircularRevealOverlayDrawable(null);
    }
}
