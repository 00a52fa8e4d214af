/*
 * Reacts to the name field's text events. Only a TextChanged whose text is non-blank after
 * trimming posts a ContinueButtonRevealer to the held view's queue, and nothing here ever hides
 * the button.
 */
package com.lanvaro.calc.presentation.playlist.addSongsToPlaylist;

import android.view.View;

import app.playlist.support.ContinueButtonRevealer;
import app.ui.SearchEvent;

import androidx.lifecycle.Observer;

/**
 * Watches the new playlist's name and reveals the continue button once the name holds text.
 */
public final class ContinueButtonObserver implements Observer<SearchEvent> {
    public final View view;

    public ContinueButtonObserver(View view) {
        this.view = view;
    }

    @Override
    public void onChanged(SearchEvent event) {
        if (event instanceof SearchEvent.TextChanged && ((SearchEvent.TextChanged) event).text.toString().trim().length() > 0) {
            // Posting delays the reveal to the view's next pass on the main thread instead of
            // changing the layout inside the LiveData callback.
            view.post(new ContinueButtonRevealer(this));
        }
    }
}
