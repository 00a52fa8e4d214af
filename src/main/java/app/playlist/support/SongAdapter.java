/*
 * RecyclerView adapter over a list of PlaylistInfo: each row inflates fragment_mediaitem, shows
 * the playlist name as its title with an empty description, and gets a SongItemClickListener that
 * holds that playlist and its position. A click goes through that listener to onSongClick. The
 * list starts empty and is replaced through the public songs field; this adapter makes no notify
 * calls, so whoever swaps the list must tell the RecyclerView.
 */
package app.playlist.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.music.playlist.PlaylistInfo;
import app.playback.ViewIds;

import com.lanvaro.calc.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists playlists by name.
 */
public final class SongAdapter extends RecyclerView.Adapter {
    /**
     * May be null; SongItemClickListener checks before calling it.
     */
    public final Function2<PlaylistInfo, Integer, Unit> onSongClick;

    public List<PlaylistInfo> songs;

    @Override
    public int getItemCount() {
        return this.songs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SongViewHolder holder = (SongViewHolder) viewHolder;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

        // position must lie within songs, which holds as long as the RecyclerView was told of
        // every change to the list.
        final PlaylistInfo song = this.songs.get(position);
        holder.titleView.setText(song.name);
        // Cleared on every bind so a recycled row does not keep text from an earlier item.
        holder.descriptionView.setText("");
        // A new listener is made on each bind and keeps the position given to this bind.
        holder.itemView.setOnClickListener(new SongItemClickListener(this, song, position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_mediaitem, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new SongViewHolder(view);
    }



    public SongAdapter(@NonNull Context context
            , Function2<? super PlaylistInfo, ? super Integer, Unit> onSongClick
            , Function2<? super PlaylistInfo, ? super Integer, Unit> onLongClick) {
        // The unchecked cast narrows the wildcard type to the exact Function2 type the field
        // holds.
        this.onSongClick = (Function2<PlaylistInfo, Integer, Unit>) onSongClick;
        this.songs = new ArrayList<PlaylistInfo>();
    }

    /**
     * Finds the two TextViews once per row so binding does not search the view tree again.
     */
    public final class SongViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final TextView titleView;
        @NonNull
        public final TextView descriptionView;
        @NonNull
        public final View itemView;

        public SongViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            TextView title = (TextView) itemView.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(title, "mView.title");
            this.titleView = title;
            TextView description = (TextView) this.itemView.findViewById(ViewIds.description);
            Intrinsics.checkExpressionValueIsNotNull(description, "mView.description");
            this.descriptionView = description;
        }

        @Override
        public String toString() {
            // Adds the description text to the default description, for debugging output.
            return super.toString() + " '" + this.descriptionView.getText() + '\'';
        }
    }

}
