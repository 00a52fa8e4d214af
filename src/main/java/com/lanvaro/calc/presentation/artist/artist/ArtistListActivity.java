/*
 * Sets up the app bar of the artist list screen. It inflates activity_list_artist, hides the play
 * button and attaches an offset listener to the app bar. The listener gets the collapsing toolbar,
 * the text "Artists" and an empty string. Views are fetched through findCachedViewById, which
 * keeps each lookup by id.
 */
package com.lanvaro.calc.presentation.artist.artist;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.playback.ViewIds;
import app.ui.view.CollapsingTitleListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.lanvaro.calc.R;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistListActivity extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list_artist);
        // The check below throws if activity_list_artist lacks the play button, so the id must
        // exist in that layout.
        Button button = (MaterialButton)this.findCachedViewById(ViewIds.appBarPlayIcon);
        Intrinsics.checkExpressionValueIsNotNull(button, "appBarPlayIcon");
        // The play button is hidden here and takes no space.
        button.setVisibility(View.GONE);
        // The checks throw if the layout lacks the app bar or the collapsing toolbar, so both ids
        // must exist in activity_list_artist.
        AppBarLayout appBarLayout = (AppBarLayout)this.findCachedViewById(ViewIds.appBarLayout);
        Intrinsics.checkExpressionValueIsNotNull(appBarLayout, "appBarLayout");
        CollapsingToolbarLayout collapsToolBar = (CollapsingToolbarLayout)this.findCachedViewById(ViewIds.collapToolBar);
        Intrinsics.checkExpressionValueIsNotNull(collapsToolBar, "collapToolBar");
        appBarLayout.addOnOffsetChangedListener(new CollapsingTitleListener(collapsToolBar, "Artists", ""));
    }

    /**
     * Null results are looked up again on the next call, and found views stay cached for the life
     * of the activity, since nothing here clears the map.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
