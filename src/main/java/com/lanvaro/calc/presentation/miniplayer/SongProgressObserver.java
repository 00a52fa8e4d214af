package com.lanvaro.calc.presentation.miniplayer;

import android.view.View;
import android.widget.ProgressBar;

import app.playback.ViewIds;
import app.player.state.Duration;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies each Duration emission into the progress bar. The bar is looked up on every emission, and
 * the maximum is set before progress, so progress is not clamped to the old maximum.
 */
public final class SongProgressObserver<T> implements Observer {

    public final View view;

    public SongProgressObserver(View view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object o1) {
        Duration duration = (Duration) o1;
        ProgressBar songProgressBar = (ProgressBar) view.findViewById(ViewIds.songProgressBar);
        Intrinsics.checkExpressionValueIsNotNull(songProgressBar, "it");
        songProgressBar.setMax(duration.duration);
        songProgressBar.setProgress(duration.progress);
    }
}
