/*
 * Handles a plain tap on a song row. It sends an OnSongSelected event with the bound song and
 * position, then marks that song and holder as the adapter's current selection.
 */
package app.dashboard;

import android.view.View;

import app.music.song.SongInfo;

public final class SongClickListener implements View.OnClickListener {
    public final SongAdapter adapter;
    public final DashboardSong dashboardSong;
    public final SongAdapter.SongViewHolder holder;
    public final int position;

    public SongClickListener(SongAdapter adapter, SongInfo songInfo, DashboardSong dashboardSong, SongAdapter.SongViewHolder songViewHolder, int position) {
        this.adapter = adapter;
        this.dashboardSong = dashboardSong;
        this.holder = songViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The event is sent first, so code reached during onNext still sees the previous
        // selectedHolder and currentItem.
        this.adapter.events.onNext(new DashboardEvent2.OnSongSelected(this.dashboardSong, this.position));
        SongAdapter songAdapter = this.adapter;
        songAdapter.selectedHolder = this.holder;
        songAdapter.currentItem = this.dashboardSong;
    }
}
