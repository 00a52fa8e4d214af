package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.lanvaro.calc.R;

public final class ImageCardView extends CardView {
    public final View view;

    public ImageCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int paramMask) {

        // A set bit 2 leaves out the attribute set, and a set bit 4 the default style.
        super(context, (paramMask & 2) != 0 ? null : attributeSet, (paramMask & 4) != 0 ? 0 : defStyleAttr);
        int attrsMask = paramMask & 2;
        // With attachToRoot true, inflate returns the root, so view refers to this card itself.
        view = LayoutInflater.from(context).inflate(R.layout.image_cardview_with_text, this, true);
    }
 }
