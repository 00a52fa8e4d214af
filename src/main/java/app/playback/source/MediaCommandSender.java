/*
 * Turns a PlaySource into a playFromMediaId call on the controller's transport controls. A command
 * string is sent as the media ID, with the song and playlist IDs in a Bundle. Only four PlaySource
 * kinds are handled and any other is ignored, so the session side must recognise these exact
 * command strings and bundle keys.
 */
package app.playback.source;

import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;

public final class MediaCommandSender {
    public final MediaControllerCompat mediaController;
    public final MediaControllerCompat.TransportControls transportControls;
    public final String tag;

    public MediaCommandSender(MediaControllerCompat mediaControllerCompat) {
        this.mediaController = mediaControllerCompat;
        this.transportControls = mediaControllerCompat.getTransportControls();
        // Captures this object's Object.toString text once, at construction.
        this.tag = toString();
    }

    /**
     * Each handled branch sets the controls, a new Bundle and a command string, and only those
     * branches reach the single send at the end. A CustomPlaylistSource sends "MEDIA_PLAYLIST"
     * with both PLAYLIST_ID and SONG_ID set; the other three kinds send only SONG_ID.
     */
    public final void sendAction(PlaySource playSource) {
        MediaControllerCompat.TransportControls controls;
        String str;
        Bundle bundle;
        if (playSource instanceof PlaySource.SongSource.FavoriteSongSource) {
            controls = this.transportControls;
            bundle = new Bundle();
            bundle.putString("SONG_ID", ((PlaySource.SongSource.FavoriteSongSource) playSource).songId);
            str = "FAV_SONG";
        } else if (playSource instanceof PlaySource.SongSource.RecentlyPlayedSource) {
            controls = this.transportControls;
            bundle = new Bundle();
            bundle.putString("SONG_ID", ((PlaySource.SongSource.RecentlyPlayedSource) playSource).songId);
            str = "RECENTLY_PLAYED";
        } else if (playSource instanceof PlaySource.SongSource.RecentlyAddedSource) {
            controls = this.transportControls;
            bundle = new Bundle();
            bundle.putString("SONG_ID", ((PlaySource.SongSource.RecentlyAddedSource) playSource).songId);
            str = "MEDIA_RECENTLY_ADDED";
        } else if (playSource instanceof PlaySource.SongSource.CustomPlaylistSource) {
            controls = this.transportControls;
            bundle = new Bundle();
            PlaySource.SongSource.CustomPlaylistSource customPlaylistSource = (PlaySource.SongSource.CustomPlaylistSource) playSource;
            bundle.putString("PLAYLIST_ID", customPlaylistSource.playlistId);
            bundle.putString("SONG_ID", customPlaylistSource.songId);
            str = "MEDIA_PLAYLIST";
        } else {
            return;
        }
        controls.playFromMediaId(str, bundle);
    }
}
