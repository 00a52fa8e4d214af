/*
 * Click handler for one song row. It moves the bold title from the previously selected row to this
 * one, reports the song and its position to the adapter's click callback, and records the row and
 * song as the adapter's selection. The adapter creates a new one on every bind.
 */
package app.queue.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.music.song.SongInfo;


public final class SongClickListener implements View.OnClickListener {
    public final SongQueueAdapter adapter;
    public final SongQueueAdapter.SongViewHolder holder;
    /**
     * The position given when the row was bound; it is passed to the callback as it is.
     */
    public final int position;
    public final SongInfo song;

    public SongClickListener(SongQueueAdapter songQueueAdapter, SongInfo songInfo, int position, SongQueueAdapter.SongViewHolder songViewHolder) {
        this.adapter = songQueueAdapter;
        this.song = songInfo;
        this.position = position;
        this.holder = songViewHolder;
    }

    @Override
    public final void onClick(View view) {
        SongQueueAdapter.SongViewHolder selectedHolder = this.adapter.selectedHolder;
        if (selectedHolder != null) {
            // Unbolding comes first, so clicking the row that is already selected unbolds and then
            // rebolds it, leaving one bold row.
            selectedHolder.titleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        kotlin.jvm.functions.Function2<SongInfo, Integer, kotlin.Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.song, this.position);
        }
        TextView titleView = this.holder.titleView;
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        SongQueueAdapter songQueueAdapter = this.adapter;
        // Both fields are written so that later binds, which bold rows whose song equals
        // currentItem, and the next click, which unbolds selectedHolder, agree with this choice.
        songQueueAdapter.selectedHolder = this.holder;
        songQueueAdapter.currentItem = this.song;
    }
}
