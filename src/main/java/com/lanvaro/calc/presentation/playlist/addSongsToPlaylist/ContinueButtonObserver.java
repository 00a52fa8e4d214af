package com.lanvaro.calc.presentation.playlist.addSongsToPlaylist;

import android.view.View;

import app.playlist.support.ContinueButtonRevealer;
import app.ui.SearchEvent;

import o.n.u_2;

/**
 * Watches the new playlist's name and reveals the continue button once the name holds text.
 */
public final class ContinueButtonObserver implements u_2<SearchEvent> {
    public final View view;

    public ContinueButtonObserver(View view) {
        this.view = view;
    }

    @Override
    public void a(SearchEvent event) {
        if (event instanceof SearchEvent.TextChanged && ((SearchEvent.TextChanged) event).text.toString().trim().length() > 0) {
            view.post(new ContinueButtonRevealer(this));
        }
    }
}
