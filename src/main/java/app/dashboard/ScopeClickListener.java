/*
 * Turns a tap on a song row's count view into an OnSongScopeSelected event for the adapter's
 * observer. It uses the song and position fixed when the row was bound, and does not keep the
 * songInfo and view holder arguments.
 */
package app.dashboard;

import android.view.View;

import app.music.song.SongInfo;

public final class ScopeClickListener implements View.OnClickListener {
    public final SongAdapter adapter;
    public final DashboardSong dashboardSong;
    public final int position;

    public ScopeClickListener(SongAdapter adapter, SongInfo songInfo, DashboardSong dashboardSong, SongAdapter.SongViewHolder songViewHolder, int position) {
        this.adapter = adapter;
        this.dashboardSong = dashboardSong;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.events.onNext(new DashboardEvent2.OnSongScopeSelected(this.dashboardSong, this.position));
    }
}
