/*
 * Handles two mini player taps: index 0 asks the view model's playback controller to set its
 * source or a default, and index 1 starts FullPlayerActivity from the fragment's context. fragment
 * must be a MiniPlayerFragment, and any other index throws NullPointerException.
 */
package com.lanvaro.calc.presentation.miniplayer;

import android.content.Intent;
import android.view.View;

import app.queue.ui.PlaybackController;

import com.lanvaro.calc.presentation.fullPlayer.FullPlayerActivity;

public final class ControlClickListener implements View.OnClickListener {

    public final int index;
    public final Object fragment;

    public ControlClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                MiniPlayerFragment miniPlayerFragment = (MiniPlayerFragment) this.fragment;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                miniPlayerFragment.requireContext().startActivity(new Intent(((MiniPlayerFragment) fragment).requireContext(), FullPlayerActivity.class));
                return;
            }
            throw null;
        }
        MiniPlayerFragment miniPlayerFragment2 = (MiniPlayerFragment) this.fragment;
        PlaybackController.setSourceOrDefault$default(MiniPlayerFragment.viewModelOf(miniPlayerFragment2).playbackController, null, 1);
    }
}
