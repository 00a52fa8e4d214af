/*
 * Click listener that opens PlaylistSongsDisplayActivity for one playlist, passing its name as the
 * "PLAYLIST_ID" extra and starting the activity from the handler's fragment.
 */
package app.playlist.support;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.music.playlist.PlaylistInfo;

import com.lanvaro.calc.presentation.playlist.playlistSongsDisplay.PlaylistSongsDisplayActivity;

import org.jetbrains.annotations.NotNull;

public final class OpenPlaylistClickListener implements View.OnClickListener {
    public final PlaylistItemClickCallback handler;
    public final PlaylistInfo song;

    @Override
    public final void onClick(@Nullable View v) {
        Fragment fragment = handler.fragment;
        // requireContext throws if the handler's fragment is no longer attached when the click
        // arrives.
        Intent intent = new Intent(handler.fragment.requireContext(), PlaylistSongsDisplayActivity.class);
        intent.removeExtra("PLAYLIST_ID");
        // The value stored under this key is the playlist's name.
        intent.putExtra("PLAYLIST_ID",
                song.name);
        fragment.startActivity(intent);
    }

    public OpenPlaylistClickListener(@NotNull PlaylistItemClickCallback handler
                      , @NotNull PlaylistInfo song) {
        this.handler = handler;
        this.song = song;
    }
}
