/*
 * Shows a summary of pending playlist edits by registering a PlaylistStatsObserver on the view
 * model's state, which rewrites the stat labels on every change.
 */
package app.playlist;

import android.os.Bundle;
import android.view.View;

import com.lanvaro.calc.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistEditConfigFragment extends BaseSongsFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // The observer holds the root view and looks up its labels again on each update.
        getViewModel().state.observe(getViewLifecycleOwner(), new PlaylistStatsObserver<>(view));
    }

    @Override
    public void setupViews() {
    }

    public PlaylistEditConfigFragment() {
        super(R.layout.playlist_edit_config_layout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
