/*
 * Lists the songs removed from the playlist being edited and lets the user add each one back. It
 * observes the view model's state and gives deletedSongs to the adapter. Its row binder swaps each
 * row's drag icon for an add icon whose click calls addSong. After that call the song is in the
 * current list again, so the next state leaves it out of deletedSongs and its row disappears from
 * this list.
 */
package app.playlist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaro.calc.R;

import app.music.song.SongInfo;
import app.playback.ViewIds;
import app.queue.ui.SongQueueAdapter;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistItemsFragment extends BaseSongsFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        this.getViewModel().state.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                PlaylistSongState state = (PlaylistSongState) value;
                // deletedSongs is empty until some original song is missing from the current list,
                // so this screen starts empty.
                getAdapter().updateSongs(state.deletedSongs);
            }
        });
        RecyclerView list = view.findViewById(ViewIds.list);
        Intrinsics.checkExpressionValueIsNotNull(list, "view.list");
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        RecyclerView list2 = view.findViewById(ViewIds.list);
        Intrinsics.checkExpressionValueIsNotNull(list2, "view.list");
        list2.setAdapter(getAdapter());
    }

    @Override
    public void setupViews() {
    }

    @Override
    public SongBinder createTouchCallback() {
        return new SongBinder() {
            @Override
            public final void bind(SongQueueAdapter.SongViewHolder viewHolder, SongInfo songInfo, int position) {
                View view = viewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "viewHolder.itemView");
                ((ImageView)view.findViewById(ViewIds.drag)).setImageResource(R.drawable.ic_add_black_24dp);
                View view2 = viewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "viewHolder.itemView");
                ((ImageView)view2.findViewById(ViewIds.drag)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // songInfo is captured from this bind call; addSong ignores it if the song
                        // is already in the current list.
                        getViewModel().addSong(songInfo);
                    }
                });
            }
        };
    }


    public PlaylistItemsFragment() {
        super(R.layout.fragment_mediaitem_list_non_editable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
