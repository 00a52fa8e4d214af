/*
 * LinearLayout that inflates dashboard_icon, adds it as its child, and styles it from the
 * DashboardIconView attributes in the order image, card background drawable, card background
 * color, then label text. Each one is applied only when present or different from its default, so
 * an unset attribute leaves the inflated layout's own value in place.
 */
package com.lanvaro.calc.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.playback.ViewIds;

import com.lanvaro.calc.R;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardIconView extends LinearLayout {
    public final View iconLayout;

    public DashboardIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (context != null) {
            // Inflated with attachToRoot false so the returned view is the dashboard_icon root
            // itself, kept in iconLayout and then added by hand.
            this.iconLayout = LayoutInflater.from(context).inflate(R.layout.dashboard_icon, this, false);
            addView(this.iconLayout);
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.DashboardIconView, 0, 0);
            // Index 3 defaults to music_white and the image changes only when another id is given,
            // so setting music_white explicitly looks the same as leaving it unset.
            int resourceId = obtainStyledAttributes.getResourceId(3, R.drawable.music_white);
            if (resourceId != R.drawable.music_white) {
                View view = this.iconLayout;
                Intrinsics.checkExpressionValueIsNotNull(view, "dashboardIconLayout");
                ((ImageView) view.findViewById(ViewIds.imageView)).setImageResource(resourceId);
            }
            Drawable drawable = obtainStyledAttributes.getDrawable(0);
            if (drawable != null) {
                View view = this.iconLayout;
                Intrinsics.checkExpressionValueIsNotNull(view, "dashboardIconLayout");
                CardView cardView = (CardView) view.findViewById(ViewIds.cardView);
                Intrinsics.checkExpressionValueIsNotNull(cardView, "dashboardIconLayout.cardView");
                cardView.setBackground(drawable);
            }
            // Reads the same index 0 as the drawable above; opaque black counts as unset, so a
            // value of #000000 keeps whatever background the drawable step left, while any other
            // color replaces it with a plain ColorDrawable.
            int color = obtainStyledAttributes.getColor(0, Color.parseColor("#000000"));
            if (color != Color.parseColor("#000000")) {
                View view = this.iconLayout;
                Intrinsics.checkExpressionValueIsNotNull(view, "dashboardIconLayout");
                CardView cardView = (CardView) view.findViewById(ViewIds.cardView);
                Intrinsics.checkExpressionValueIsNotNull(cardView, "dashboardIconLayout.cardView");
                cardView.setBackground(new ColorDrawable(color));
            }
            String string = obtainStyledAttributes.getString(5);
            if (string != null) {
                View view = this.iconLayout;
                Intrinsics.checkExpressionValueIsNotNull(view, "dashboardIconLayout");
                TextView textView = (TextView) view.findViewById(ViewIds.textView);
                Intrinsics.checkExpressionValueIsNotNull(textView, "dashboardIconLayout.textView");
                textView.setText(string);
            }
            // Recycled only after every read; the TypedArray must not be used afterwards.
            obtainStyledAttributes.recycle();
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }
}
