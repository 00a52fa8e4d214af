/*
 * MusicSource for the songs of one playlist: loadSongs passes the stored playlist id to
 * PlaylistSource.getPlaylistSongs, and the base class caches the result.
 */
package app.music.playlist;

import app.music.song.MusicSource;
import app.music.song.SongInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSongSource extends MusicSource {
    public final String playlistId;
    public final PlaylistSource source;

    public PlaylistSongSource(PlaylistSource playlistSource, String playlistId) {
        if (playlistSource != null) {
            this.source = playlistSource;
            // The id is not null-checked here; it is passed unchanged on every load.
            this.playlistId = playlistId;
        } else {
            Intrinsics.checkNotNullParameter(playlistSource, "playlistSource");
            throw null;
        }
    }

    public List<SongInfo> loadSongs() {
        return this.source.getPlaylistSongs(this.playlistId);
    }
}
