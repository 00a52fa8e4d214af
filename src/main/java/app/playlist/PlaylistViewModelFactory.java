/*
 * Builds the SongListViewModel for one playlist. The constructor checks its dependencies for null
 * and keeps the playlist id, player framework, playlist source, all-songs source and
 * recently-added source. create assembles the view model from these and gives it a new
 * PlaybackController that plays a CustomPlaylistSource for the same id.
 */
package app.playlist;

import com.bumptech.glide.RequestManager;
import app.database.FavSongDao;
import app.database.PlaylistDao;
import app.database.PlaylistSongDao;
import app.database.RecentlyPlayedSongDao;
import app.music.playlist.PlaylistSource;
import app.music.song.AllSongsMusicSource;
import app.music.song.RecentlyAddedSongSource;
import app.playback.source.PlayerFramework;
import app.playback.source.PlaySource;
import app.queue.ui.PlaybackController;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistViewModelFactory implements ViewModelProvider.Factory {

    public PlaylistViewModelFactory(String playlistId, FavSongDao favSongDao, RecentlyPlayedSongDao recentlyPlayedSongDao, PlaylistDao playlistDao, PlaylistSongDao playlistSongsDao, PlayerFramework mediaConnection, PlaylistSource playListSource, AllSongsMusicSource allSongsMusicSource, RequestManager picasso, RecentlyAddedSongSource recentlyAddedSongSource) {
        // A null playlistId skips every other check and throws a NullPointerException at the end
        // of the constructor.
        if (playlistId != null) {
            // The remaining checks run in order: DAOs, player framework, then sources; the first
            // null one throws a NullPointerException naming it.
            if (favSongDao == null) {
                Intrinsics.checkNotNullParameter(favSongDao, "favSongDao");
                throw null;
            }
            if (recentlyPlayedSongDao == null) {
                Intrinsics.checkNotNullParameter(recentlyPlayedSongDao, "recentlyPlayedDao");
                throw null;
            }
            if (playlistDao == null) {
                Intrinsics.checkNotNullParameter(playlistDao, "playlistDao");
                throw null;
            }
            if (playlistSongsDao == null) {
                Intrinsics.checkNotNullParameter(playlistSongsDao, "playlistSongsDao");
                throw null;
            }
            if (mediaConnection == null) {
                Intrinsics.checkNotNullParameter(mediaConnection, "mediaConnection");
                throw null;
            }
            if (playListSource == null) {
                Intrinsics.checkNotNullParameter(playListSource, "playListSource");
                throw null;
            }
            if (allSongsMusicSource == null) {
                Intrinsics.checkNotNullParameter(allSongsMusicSource, "allSongsMusicSource");
                throw null;
            }
            if (recentlyAddedSongSource == null) {
                Intrinsics.checkNotNullParameter(recentlyAddedSongSource, "recentlyAddedSongSource");
                throw null;
            }
            this.playlistId = playlistId;
            this.playerFramework = mediaConnection;
            this.playlistSource = playListSource;
            this.allSongsSource = allSongsMusicSource;
            this.recentlyAddedSource = recentlyAddedSongSource;
            return;
        }
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        throw null;
    }

    /**
     * Used twice in create: as the view model's playlist and as the id of the playback source.
     */
    public final String playlistId;

    public final PlayerFramework playerFramework;

    public final PlaylistSource playlistSource;

    public final AllSongsMusicSource allSongsSource;

    public final RecentlyAddedSongSource recentlyAddedSource;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts SongListViewModel or any of its supertypes; any other class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(SongListViewModel.class)) {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
        // Each call builds a fresh PlaybackController around the stored player framework, so
        // separate SongListViewModel instances never share a controller.
        return (T) new SongListViewModel(this.playlistId, this.playlistSource, this.allSongsSource, new PlaybackController(playerFramework, new PlaySource.SongSource.CustomPlaylistSource(playlistId, null, 2)), recentlyAddedSource);
    }

}
