/*
 * Renders a PlaylistSongState into a playlist summary view. On each change it writes the removed,
 * added and unchanged counts and the playlist name into text views found under the view given at
 * construction.
 */
package app.playlist;

import android.view.View;
import android.widget.TextView;

import app.playback.ViewIds;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistStatsObserver<T> implements Observer {

    public PlaylistStatsObserver(View view) {
        this.playlistView = view;
    }

    public final View playlistView;

    @Override
    public final void onChanged(Object value) {

        // The cast is unchecked, so this observer must be registered on a LiveData that carries
        // PlaylistSongState values.
        PlaylistSongState state = (PlaylistSongState) value;

        TextView removedSongStat = ((TextView)playlistView.findViewById(ViewIds.removedSongsStat));
        Intrinsics.checkExpressionValueIsNotNull(removedSongStat, "view.removedSongsStat");
        // Example: two deleted songs produce the text Removed 2 Songs.
        removedSongStat.setText("Removed " + state.deletedSongs.size() + " Songs");

        TextView addedSongStat = ((TextView)playlistView.findViewById(ViewIds.addedSongStat));
        Intrinsics.checkExpressionValueIsNotNull(addedSongStat, "view.addedSongStat");
        addedSongStat.setText("Added " + state.addedSongs.size() + " Songs");

        TextView unmodifiedSongStat = ((TextView)playlistView.findViewById(ViewIds.unmodifiedSongsStat));
        Intrinsics.checkExpressionValueIsNotNull(unmodifiedSongStat, "view.unmodifiedSongsStat");
        unmodifiedSongStat.setText(state.unmodifiedSongs.size() + " Songs Unchanged");

        TextView playlist = ((TextView)playlistView.findViewById(ViewIds.playlistName));
        Intrinsics.checkExpressionValueIsNotNull(playlist, "view.playlistName");
        playlist.setText(state.playlistName);
        ((TextView)playlistView.findViewById(ViewIds.playlistName)).setOnClickListener(NoOpClickListener.INSTANCE);
    }
}
