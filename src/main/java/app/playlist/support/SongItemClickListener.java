/*
 * Click listener for one adapter row: when clicked it reads the adapter's onSongClick and, if it
 * is set, calls it with the row's playlist and the position saved at bind time.
 */
package app.playlist.support;

import android.view.View;

import app.music.playlist.PlaylistInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SongItemClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Function2<PlaylistInfo, Integer, Unit> onSongClick = adapter.onSongClick;
        if (onSongClick != null) {
            /// callback: pass data to UI that requests this adapter
            onSongClick.invoke(song, position);
        }

    }

    public SongItemClickListener(SongAdapter adapter
            , PlaylistInfo song
            , int position) {
        this.adapter = adapter;
        this.song = song;
        this.position = position;
    }

    public final SongAdapter adapter;
    public final PlaylistInfo song;
    /**
     * The position from bind time, used as it stands even if the list has changed since.
     */
    public final int position;
}
