/*
 * Long-click handler for one song row that passes the song and its bound position to the adapter's
 * long-click callback, if one is set.
 */
package app.queue.ui;

import android.view.View;

import app.music.song.SongInfo;


public final class SongLongClickListener implements View.OnLongClickListener {
    public final SongQueueAdapter adapter;
    public final int position;
    public final SongInfo song;

    public SongLongClickListener(SongQueueAdapter songQueueAdapter, SongInfo songInfo, int position, SongQueueAdapter.SongViewHolder songViewHolder) {
        this.adapter = songQueueAdapter;
        this.song = songInfo;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        kotlin.jvm.functions.Function2<SongInfo, Integer, kotlin.Unit> onItemLongClick = this.adapter.onItemLongClick;
        if (onItemLongClick != null) {
            onItemLongClick.invoke(this.song, Integer.valueOf(this.position));
        }
        // Returning true consumes the long click even when no callback is set, so Android performs
        // no ordinary click after it.
        return true;
    }
}
