/*
 * LinearLayout that inflates tile_header_view into itself and manages two parts of it: a header
 * text in titleView, read and written through getHeader and setHeader, and a row of tile cards in
 * tileLayout built by setTiles. An optional XML string attribute sets the text of cardviewText at
 * construction. setTiles first builds one ImageCardView per Tile with its title, icon, equal
 * weight and click listener, then appends them all to tileLayout in list order.
 */
package com.lanvaro.calc.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.playback.ViewIds;
import app.ui.ImageCardView;
import app.ui.Tile;

import com.lanvaro.calc.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class TileHeaderView extends LinearLayout {
    public final View rootView;

    public TileHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (context != null) {
            // Attached to this view, so rootView is this TileHeaderView and findViewById searches
            // its inflated children.
            this.rootView = LayoutInflater.from(context).inflate(R.layout.tile_header_view, this, true);
            // attributeSet is null when the view is created in code, and then no attributes are
            // read.
            if (attributeSet != null) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ImageWithTextCardView, 0, 0);
                // Index 0 of the ImageWithTextCardView attributes fills cardviewText, a different
                // view from the titleView that getHeader and setHeader use.
                String string = obtainStyledAttributes.getString(0);
                if (string != null) {
                    View view = this.rootView;
                    Intrinsics.checkExpressionValueIsNotNull(view, "view");
                    TextView textView = (TextView) view.findViewById(ViewIds.cardviewText);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "view.cardviewText");
                    textView.setText(string);
                }
                obtainStyledAttributes.recycle();
            }
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    public final CharSequence getHeader() {
        View view = this.rootView;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        TextView textView = (TextView) view.findViewById(ViewIds.titleView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.titleView");
        return textView.getText();
    }

    public final void setHeader(CharSequence charSequence) {
        View view = this.rootView;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        TextView textView = (TextView) view.findViewById(ViewIds.titleView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.titleView");
        textView.setText(charSequence);
    }

    public final void setTiles(List<Tile> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(list, "tiles");
            throw null;
        } else if ((!list.isEmpty()) != false) {
            View view = this.rootView;
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.tileLayout);
            // Clearing first makes each call replace the previous tiles rather than add to them.
            linearLayout.removeAllViews();
            linearLayout.setVisibility(View.VISIBLE);
            // Always the list's size here, since a List is a Collection; the 10 applies only to
            // non-collection iterables.
            int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
            ArrayList arrayList = new ArrayList(capacity);
            for (Tile tile : list) {
                Context context = linearLayout.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                ImageCardView imageCardView = new ImageCardView(context, null, 0, 6);
                // A null entry throws midway: with [A, null], tileLayout has already been cleared
                // and nothing gets added, so the row is left empty but visible.
                if (tile != null) {
                    View titleRoot = imageCardView.view;
                    Intrinsics.checkExpressionValueIsNotNull(titleRoot, "view");
                    TextView textView = (TextView) titleRoot.findViewById(ViewIds.cardviewText);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "view.cardviewText");
                    textView.setText(tile.tileTitle);
                    View iconRoot = imageCardView.view;
                    Intrinsics.checkExpressionValueIsNotNull(iconRoot, "view");
                    ((ImageView) iconRoot.findViewById(ViewIds.cardViewImage)).setImageResource(tile.tileIcon);
                    // MATCH_PARENT on both sides. Equal weight 1 splits the layout evenly, so three
                    // tiles get a third each.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.weight = 1.0f;
                    imageCardView.setLayoutParams(layoutParams);
                    imageCardView.setOnClickListener(new TileClickListener(tile));
                    arrayList.add(imageCardView);
                } else {
                    Intrinsics.checkNotNullParameter(tile, "tile");
                    throw null;
                }
            }
            // Cards join tileLayout only after every one is built, in list order; the layout found
            // here is the same one cleared above.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ImageCardView card = (ImageCardView) it.next();
                View root = this.rootView;
                Intrinsics.checkExpressionValueIsNotNull(root, "view");
                ((LinearLayout) root.findViewById(ViewIds.tileLayout)).addView(card);
            }
        }
    }
}
