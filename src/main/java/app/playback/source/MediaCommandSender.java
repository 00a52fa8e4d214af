package app.playback.source;

import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;

/**
 * Turns a PlaySource into a custom action name plus a Bundle of ids, sent through the controller's
 * transport controls.
 */
public final class MediaCommandSender {
    public final MediaControllerCompat mediaController;
    public final MediaControllerCompat.TransportControls transportControls;
    public final String tag;

    public MediaCommandSender(MediaControllerCompat mediaControllerCompat) {
        this.mediaController = mediaControllerCompat;
        this.transportControls = mediaControllerCompat.a.a();
        // Holds this object's own default toString, taken once at construction.
        this.tag = toString();
    }

    public final void sendAction(PlaySource playSource) {
        MediaControllerCompat.TransportControls controls;
        String str;
        Bundle bundle;
        // Every song-list source sends SONG_ID, and the playlist source also sends PLAYLIST_ID.
        // The action names and bundle keys must match what the receiving session handles.
        if (playSource instanceof PlaySource.SongListSource.FavoriteSongSource) {
            controls = this.transportControls;
            bundle = new Bundle();
            bundle.putString("SONG_ID", ((PlaySource.SongListSource.FavoriteSongSource) playSource).songId);
            str = "FAV_SONG";
        } else if (playSource instanceof PlaySource.SongListSource.RecentlyPlayedSource) {
            controls = this.transportControls;
            bundle = new Bundle();
            bundle.putString("SONG_ID", ((PlaySource.SongListSource.RecentlyPlayedSource) playSource).songId);
            str = "RECENTLY_PLAYED";
        } else if (playSource instanceof PlaySource.SongListSource.RecentlyAddedSource) {
            controls = this.transportControls;
            bundle = new Bundle();
            bundle.putString("SONG_ID", ((PlaySource.SongListSource.RecentlyAddedSource) playSource).songId);
            str = "MEDIA_RECENTLY_ADDED";
        } else if (playSource instanceof PlaySource.SongListSource.CustomPlaylistSource) {
            controls = this.transportControls;
            bundle = new Bundle();
            PlaySource.SongListSource.CustomPlaylistSource customPlaylistSource = (PlaySource.SongListSource.CustomPlaylistSource) playSource;
            bundle.putString("PLAYLIST_ID", customPlaylistSource.playlistId);
            bundle.putString("SONG_ID", customPlaylistSource.songId);
            str = "MEDIA_PLAYLIST";
        } else {
            return;
        }
        controls.c(str, bundle);
    }
}
