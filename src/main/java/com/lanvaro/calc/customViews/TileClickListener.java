/*
 * Click listener that ignores the clicked view and runs the stored tile's tileClickListener;
 * TileHeaderView attaches one to each tile card.
 */
package com.lanvaro.calc.customViews;

import android.view.View;

import app.ui.Tile;

public final class TileClickListener implements View.OnClickListener {
    public final Tile tile;

    public TileClickListener(Tile tile) {
        this.tile = tile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.tile.tileClickListener.invoke();
    }
}
