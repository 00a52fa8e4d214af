/*
 * Handles a long press on a song row by sending a SongLongClicked event with the song and position
 * captured when the row was bound.
 */
package app.dashboard;

import android.view.View;

import app.music.song.SongInfo;

public final class SongLongClickListener implements View.OnLongClickListener {
    public final SongAdapter adapter;
    public final DashboardSong dashboardSong;

    public final int position;

    public SongLongClickListener(SongAdapter adapter, SongInfo songInfo, DashboardSong dashboardSong, SongAdapter.SongViewHolder songViewHolder, int position) {
        this.adapter = adapter;
        this.dashboardSong = dashboardSong;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.events.onNext(new DashboardEvent2.SongLongClicked(this.dashboardSong, this.position));
        // Returning true consumes the long press, so the row's click listener does not also fire
        // for it.
        return true;
    }
}
