/*
 * Observes the artist LiveData. Each emitted ArtistInfo's artist field is set as the header of the
 * tile header view under the stored root view. If that view is missing, setHeader is called on
 * null and throws a NullPointerException.
 */
package com.lanvaro.calc.presentation.artist.artistSongs;

import android.view.View;

import app.playback.ViewIds;
import app.music.artist.ArtistInfo;

import com.lanvaro.calc.customViews.TileHeaderView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SongHeaderObserver<T> implements Observer {

    @Override
    public void onChanged(Object artistObj) {
        ArtistInfo artist = (ArtistInfo) artistObj;
        View view = this.view;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        ((TileHeaderView) view.findViewById(ViewIds.tileHeaderView)).setHeader(artist.artist);
    }

    public SongHeaderObserver(View view) {
        this.view = view;
    }

    public final View view;
}
