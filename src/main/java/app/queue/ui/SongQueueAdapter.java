/*
 * RecyclerView adapter for an editable song queue. It keeps its own list of songs, binds each to a
 * row, shows the row whose song equals currentItem in bold, and forwards clicks, long clicks,
 * swipes and drag moves to optional callbacks. Click state is shared with SongClickListener, which
 * writes selectedHolder and currentItem. Drag moves reorder the list in place and then report the
 * whole list through onListChanged, while swipes only report the song and leave the list
 * unchanged.
 */
package app.queue.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.music.song.SongInfo;
import app.playback.ViewIds;
import app.playlist.SongBinder;
import app.ui.view.ItemTouchCallback;

import com.lanvaro.calc.R;
import com.lanvaro.calc.customViews.SongDisplayView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements ItemTouchCallback.Callback so the touch helper can hand it swipe and move events.
 */
public final class SongQueueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchCallback.Callback {
    public final Function2<SongInfo, Integer, kotlin.Unit> onItemLongClick;
    public final int layoutId;
    public final Function2<SongInfo, Integer, kotlin.Unit> onItemSwiped;
    public final Function2<SongInfo, Integer, kotlin.Unit> onItemClick;
    public final SongBinder bindListener;
    public final List<SongInfo> songs;
    /**
     * Row last clicked; null until the first click, and written only by SongClickListener.
     */
    public SongViewHolder selectedHolder;
    /**
     * Song shown in bold; compared by equals in onBindViewHolder.
     */
    public SongInfo currentItem;
    public final Function1<List<SongInfo>, kotlin.Unit> onListChanged;

    /**
     * Holds the title and description views of one inflated row, found once here instead of on
     * every bind; a layout lacking either view fails when the holder is created.
     */
    public final class SongViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView titleView;
        public final TextView descriptionView;

        public SongViewHolder(View mView) {
            super(mView);
            this.mView = mView;
            View findViewById = this.mView.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "mView.title");
            this.titleView = (TextView) findViewById;
            findViewById = this.mView.findViewById(ViewIds.description);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "mView.description");
            this.descriptionView = (TextView) findViewById;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + this.descriptionView.getText() + '\'';
        }
    }

    public final void updateSongs(List<SongInfo> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(list, "songList");
            throw null;
        }
        // The list is cleared and refilled instead of replaced, so it stays the same object that
        // onListChanged receives; every row is then rebound.
        this.songs.clear();
        this.songs.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) viewHolder;
        if (songViewHolder == null) {
            Intrinsics.checkNotNullParameter(songViewHolder, "holder");
            throw null;
        }
        // position must lie within songs; getItemCount reports the size of this list, so
        // RecyclerView asks only for positions in range.
        SongInfo songInfo = this.songs.get(position);
        songViewHolder.titleView.setText(songInfo.name);
        songViewHolder.descriptionView.setText(songInfo.artistName);
        String str = "MediaSessionCallback";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("currentItem=");
        stringBuilder.append(this.currentItem);
        stringBuilder.append(", item=");
        stringBuilder.append(songInfo);
        // Logs the selection check at debug level on each bind.
        Log.d(str, stringBuilder.toString());
        // BOLD keeps the current font and makes it bold; NORMAL with Typeface.DEFAULT undoes it,
        // otherwise a reused holder would stay bold for another song.
        if (this.currentItem != null && Intrinsics.areEqual(this.currentItem, songInfo)) {
            TextView textView = songViewHolder.titleView;
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        } else {
            songViewHolder.titleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        View view = songViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        ((SongDisplayView) view.findViewById(ViewIds.songDisplayView)).showSong(songInfo);
        view = songViewHolder.mView;
        view.setTag(songInfo);
        // New listeners are made on every bind so each one captures this song and position; a
        // reused holder gets the listeners for its new song.
        view.setOnClickListener(new SongClickListener(this, songInfo, position, songViewHolder));
        view.setOnLongClickListener(new SongLongClickListener(this, songInfo, position, songViewHolder));
        SongBinder songBinder = this.bindListener;
        if (songBinder != null) {
            // The optional binder runs last, so it can change anything set above.
            songBinder.bind(songViewHolder, songInfo, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so its layout params apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutId, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        ImageView imageView = (ImageView) inflate.findViewById(ViewIds.drag);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "view.drag");
        // The drag handle shows in every row this adapter creates.
        imageView.setVisibility(View.VISIBLE);
        return new SongViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.songs.size();
    }

    @Override
    public void onItemSwiped(int position) {
        Function2<SongInfo, Integer, kotlin.Unit> onItemSwiped = this.onItemSwiped;
        if (onItemSwiped != null) {
            // Only reports the swipe: songs is not changed here, so removing the song and
            // notifying the adapter is left to the callback.
            onItemSwiped.invoke(this.songs.get(position), Integer.valueOf(position));
        }
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition;
        if (target != null) {
            toPosition = target.getAdapterPosition();
        } else {
            // A null target is treated as position 0.
            toPosition = 0;
        }
        // Moves the item one slot at a time with adjacent swaps, so each item in between shifts by
        // one. Moving down from 1 to 3 swaps (1,2) then (2,3); moving up from 3 to 1 takes the
        // other branch and swaps (3,2) then (2,1).
        if (fromPosition < toPosition) {
            for (int position = fromPosition; position < toPosition; position++) {
                Collections.swap(this.songs, position, position + 1);
            }
        } else {
            int lastPosition = toPosition + 1;
            // When both positions are equal, lastPosition exceeds fromPosition and no swap
            // happens.
            if (fromPosition >= lastPosition) {
                int position = fromPosition;
                while (true) {
                    Collections.swap(this.songs, position, position - 1);
                    if (position == lastPosition) {
                        break;
                    }
                    position--;
                }
            }
        }
        // notifyItemMoved lets RecyclerView animate the move without rebinding the rows.
        notifyItemMoved(fromPosition, toPosition);
        Function1<List<SongInfo>, kotlin.Unit> onListChanged = this.onListChanged;
        if (onListChanged != null) {
            // Receives the adapter's own list after the move, not a copy.
            onListChanged.invoke(this.songs);
        }
        return true;
    }

    // bits of defaultsMask mark the arguments that take their default value
    public SongQueueAdapter(Context context, Function2 onItemClick, Function2 onItemLongClick, Function1 onListChanged, Function2 onItemSwiped, int layoutId, SongBinder bindListener, int defaultsMask) {
        // Bit 4 clears onItemLongClick, 8 clears onListChanged, 16 clears onItemSwiped, 32 sets
        // layoutId to R.layout.fragment_mediaitem and 64 clears bindListener; onItemClick has no
        // default. For example, mask 68 (4 plus 64) leaves the long-click callback and the binder
        // null and keeps the rest as passed.
        if ((defaultsMask & 4) != 0) {
            onItemLongClick = null;
        }
        if ((defaultsMask & 8) != 0) {
            onListChanged = null;
        }
        if ((defaultsMask & 16) != 0) {
            onItemSwiped = null;
        }
        if ((defaultsMask & 32) != 0) {
            layoutId = R.layout.fragment_mediaitem;
        }
        if ((defaultsMask & 64) != 0) {
            bindListener = null;
        }
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onListChanged = onListChanged;
        this.onItemSwiped = onItemSwiped;
        this.layoutId = layoutId;
        this.bindListener = bindListener;
        // The list starts empty, and updateSongs fills it.
        this.songs = new ArrayList<>();
    }
}
