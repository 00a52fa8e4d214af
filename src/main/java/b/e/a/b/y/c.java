package b.e.a.b.y;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class c extends AnimatorListenerAdapter {
    public final CircularRevealWidget a;

    public c(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
        this.a = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CircularRevealWidget.RevealInfo revealInfo = this.a.getRevealInfo();
        // Once the reveal ends, an unbounded radius leaves the whole view uncovered instead of
        // clipped to the last animated circle.
        revealInfo.radius = Float.MAX_VALUE;
        this.a.setRevealInfo(revealInfo);
    }
}
