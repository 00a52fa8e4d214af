/*
 * Callback that fills one song row of a SongQueueAdapter view holder.
 */
package app.playlist;

import app.music.song.SongInfo;
import app.queue.ui.SongQueueAdapter;

public interface SongBinder {

    public abstract void bind(SongQueueAdapter.SongViewHolder viewHolder, SongInfo songInfo, int i);
}
