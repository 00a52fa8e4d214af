/*
 * LinearLayout that inflates dashboard_main_view_v2 into itself and is filled by bind$default from
 * optional ViewState pieces: a title goes into dashboardMainTitle, and a dashboard image is bound
 * into the SongDisplayView and given a click handler, making the image card and this view visible.
 */
package com.lanvaro.calc.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.playback.ViewIds;
import app.ui.ViewState;

import com.lanvaro.calc.R;


import kotlin.jvm.internal.Intrinsics;

import unnamed.PlayerControlClick;

public final class DashboardMainView extends LinearLayout {
    public final View mainLayout;

    public DashboardMainView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // Inflated with attachToRoot true, so the returned view is this DashboardMainView itself
        // and lookups through mainLayout search its children.
        this.mainLayout = LayoutInflater.from(context).inflate(R.layout.dashboard_main_view_v2, this, true);
    }

    public static void bind$default(DashboardMainView dashboardMainView, ViewState.Title title, ViewState.ViewAllText viewAllText, ViewState.DashboardImage dashboardImage, ViewState.Idle idle, int i) {
        // Mask bit 1 clears title and bit 4 clears dashboardImage before use; for example i = 5
        // clears both, so the call changes nothing on screen.
        if ((i & 1) != 0) {
            title = null;
        }
        if ((i & 4) != 0) {
            dashboardImage = null;
        }
        if (dashboardMainView == null) {
            throw null;
        }
        // A null title leaves the title view as it was, including its visibility.
        if (title != null) {
            View view = dashboardMainView.mainLayout;
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            TextView textView = (TextView) view.findViewById(ViewIds.dashboardMainTitle);
            textView.setVisibility(View.VISIBLE);
            textView.setText(title.title);
        }
        if (dashboardImage != null) {
            View cardRoot = dashboardMainView.mainLayout;
            Intrinsics.checkExpressionValueIsNotNull(cardRoot, "view");
            CardView cardView = (CardView) cardRoot.findViewById(ViewIds.cardView2);
            Intrinsics.checkExpressionValueIsNotNull(cardView, "view.cardView2");
            cardView.setVisibility(View.VISIBLE);
            // Both the image card and this whole view become visible; nothing in this method hides
            // them again.
            dashboardMainView.setVisibility(View.VISIBLE);
            View imageRoot = dashboardMainView.mainLayout;
            Intrinsics.checkExpressionValueIsNotNull(imageRoot, "view");
            ((SongDisplayView) imageRoot.findViewById(ViewIds.dashboardImageView)).bindState(dashboardImage.state);
            View clickRoot = dashboardMainView.mainLayout;
            Intrinsics.checkExpressionValueIsNotNull(clickRoot, "view");
            ((SongDisplayView) clickRoot.findViewById(ViewIds.dashboardImageView)).setOnClickListener(new PlayerControlClick(1, dashboardImage));
        }
    }
}
