/*
 * Shows dashboard songs in a RecyclerView and turns row gestures into DashboardEvent2 values sent
 * to the Observer given at construction. onCreateViewHolder inflates a row, and SongViewHolder
 * finds the row's title view. onBindViewHolder fills a row from items and attaches new click,
 * long-click and count listeners that capture the bound song and position. Those listeners report
 * back through the events field, and the click listener also records selectedHolder and
 * currentItem on the adapter.
 */
package app.dashboard;

import io.reactivex.rxjava3.core.Observer;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.music.song.SongInfo;
import app.playback.ViewIds;

import com.lanvaro.calc.R;
import com.lanvaro.calc.customViews.SongDisplayView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongViewHolder> {
    /**
     * Set by SongClickListener on each tap; the holder may since have been rebound to another row.
     */
    @Nullable public SongViewHolder selectedHolder;
    @Nullable public DashboardSong currentItem;
    /**
     * Starts empty, and getItemCount and onBindViewHolder read it directly, so any change to it
     * needs a matching RecyclerView notify call before rows reflect it.
     */
    @NotNull public final List<DashboardSong> items;
    @NotNull public final Observer<DashboardEvent2> events;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final SongViewHolder holder, final int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

         final DashboardSong item = this.items.get(position);
        final SongInfo songInfo = item.songInfo;
        holder.titleView.setText(songInfo.name);
        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        ((SongDisplayView) itemView.findViewById(ViewIds.songIconCv)).showSong(songInfo);
        Log.d("MediaSessionCallback", "currentItem=" + this.currentItem + ", item=" + songInfo);
        // The SongInfo is stored as the row view's tag, so code holding only the view can get the
        // song back.
        holder.rowView.setTag(songInfo);
        // Rows are recycled, so the count view is made visible or gone on every bind; without the
        // else branch a recycled row would keep the previous song's count. For example, a song in
        // two dashboard types shows INFO(2).
        if (!item.dashboardTypes.isEmpty()) {
            TextView textView = holder.rowView.findViewById(ViewIds.count);
            Intrinsics.checkExpressionValueIsNotNull(textView, "holder.mView.count");
            textView.setVisibility(View.VISIBLE);
             TextView textView2 = holder.rowView.findViewById(ViewIds.count);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "holder.mView.count");
            textView2.setText("INFO(" + item.dashboardTypes.size() + ")");
            ((TextView) holder.rowView.findViewById(ViewIds.count)).setOnClickListener(new ScopeClickListener(this, songInfo, item, holder, position));
        } else {
             TextView textView3 = holder.rowView.findViewById(ViewIds.count);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "holder.mView.count");
            textView3.setVisibility(View.GONE);
        }

        // New listeners replace the old ones on each bind, so every gesture reports the song and
        // position from the latest bind.
        holder.rowView.setOnClickListener(new SongClickListener(this, songInfo, item, holder, position));
        holder.rowView.setOnLongClickListener(new SongLongClickListener(this, songInfo, item, holder, position));
    }

    @Override
    @NotNull
    public SongViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            throw null;
        }

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dashboard_individual_song_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        return new SongViewHolder(inflate);
    }

    public SongAdapter(Context context, Observer<DashboardEvent2> events) {
        this.events = events;
        this.items = new ArrayList<>();
    }

    /**
     * An inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public final class SongViewHolder extends RecyclerView.ViewHolder {
        @NotNull public final View rowView;
        @NotNull public final TextView titleView;

        public SongViewHolder(@NotNull View rowView) {
            super(rowView);
            this.rowView = rowView;
            TextView textView = rowView.findViewById(ViewIds.songTitle);
            Intrinsics.checkExpressionValueIsNotNull(textView, "mView.songTitle");
            this.titleView = textView;
        }

        @Override
        @NotNull
        public String toString() {
            // Appends the title as currently shown, in single quotes, after the default holder
            // description.
            StringBuilder builder = new StringBuilder(super.toString());
            builder.append(" '");
            builder.append(this.titleView.getText());
            builder.append("'");
            return builder.toString();
        }
    }
}
