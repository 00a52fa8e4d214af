/*
 * Shows the current song order of a playlist being edited as a vertical list. Once the view exists
 * it observes the view model's state and passes each newPlaylistSongs list to the shared adapter.
 * It then connects the RecyclerView to that adapter and attaches the inherited touch helper to the
 * same list.
 */
package app.playlist;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaro.calc.R;

import app.playback.ViewIds;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentSongListFragment extends BaseSongsFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view stops here with a NullPointerException that names the parameter, before any
        // observer or adapter is set up.
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // The observer is tied to the view lifecycle, so updates stop after onDestroyView and a
        // fresh observer is registered if the view is created again.
        this.getViewModel().state.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                PlaylistSongState state = (PlaylistSongState) value;
                // Logs the list size under the tag CurrentSongDisplay on every state change.
                Log.d("CurrentSongDisplay", "Size " + state.newPlaylistSongs.size());
                getAdapter().updateSongs(state.newPlaylistSongs);
            }
        });
        RecyclerView list = view.findViewById(ViewIds.list);
        Intrinsics.checkExpressionValueIsNotNull(list, "view.list");
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        RecyclerView list2 = view.findViewById(ViewIds.list);
        Intrinsics.checkExpressionValueIsNotNull(list2, "view.list");
        list2.setAdapter(getAdapter());
        // touchHelper is inherited and must already be set when the view is created; if it is
        // still null, an UninitializedPropertyAccessException is thrown after the adapter has been
        // attached.
        androidx.recyclerview.widget.ItemTouchHelper touchHelper = this.touchHelper;
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView((RecyclerView) view.findViewById(ViewIds.list));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
    }

    @Override
    public void setupViews() {
    }

    public CurrentSongListFragment() {
        super(R.layout.fragment_mediaitem_list_non_editable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
