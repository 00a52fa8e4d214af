package b.e.a.b.y;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Redraws the given view on every animation frame so its animated drawing shows up.
 */
public class a implements ValueAnimator.AnimatorUpdateListener {
    public final View a;

    public a(FabTransformationBehavior behavior, View view) {
        this.a = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.a.invalidate();
    }
}
