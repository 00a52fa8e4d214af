/*
 * Runnable that makes the continue button inside the host's view visible when run.
 */
package app.playlist.support;

import android.view.View;
import android.widget.Button;

import app.playback.ViewIds;

import com.lanvaro.calc.presentation.playlist.addSongsToPlaylist.ContinueButtonObserver;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueButtonRevealer implements Runnable {
    @Override
    public void run() {
        // The button is looked up on each run, so host.view must already hold the inflated layout
        // by then.
        Button button = (Button) this.host.view.findViewById(ViewIds.continueButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "view.continueButton");
        button.setVisibility(View.VISIBLE);
    }

    public ContinueButtonRevealer(ContinueButtonObserver host) {
        this.host = host;
    }

    public final ContinueButtonObserver host;
}
