/*
 * Dagger factory that builds a new PlaylistSource on each get from five providers.
 */
package app.music.playlist;

import app.database.FavSongDao;
import app.database.PlaylistDao;
import app.database.PlaylistSongDao;
import app.database.RecentlyPlayedSongDao;
import app.music.song.AllSongsMusicSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaylistSourceFactory implements Factory {
    public final Provider<AllSongsMusicSource> allSongsSourceProvider;
    public final Provider<PlaylistDao> albumDaoProvider;
    public final Provider<PlaylistSongDao> artistDaoProvider;
    public final Provider<RecentlyPlayedSongDao> playlistDaoProvider;
    public final Provider<FavSongDao> songDaoProvider;

    /**
     * Parameter order differs from field order; each provider is stored in the field whose
     * declared element type matches it.
     */
    public PlaylistSourceFactory(Provider<AllSongsMusicSource> allSongsSourceProvider, Provider<FavSongDao> songDaoProvider, Provider<RecentlyPlayedSongDao> playlistDaoProvider, Provider<PlaylistDao> albumDaoProvider, Provider<PlaylistSongDao> artistDaoProvider) {
        this.allSongsSourceProvider = allSongsSourceProvider;
        this.songDaoProvider = songDaoProvider;
        this.playlistDaoProvider = playlistDaoProvider;
        this.albumDaoProvider = albumDaoProvider;
        this.artistDaoProvider = artistDaoProvider;
    }

    public Object get() {
        // Arguments go in the order all-songs source, FavSongDao, RecentlyPlayedSongDao,
        // PlaylistDao, PlaylistSongDao, which must match the PlaylistSource constructor; each
        // provider is asked once per call.
        return new PlaylistSource(this.allSongsSourceProvider.get(), this.songDaoProvider.get(), this.playlistDaoProvider.get(), this.albumDaoProvider.get(), this.artistDaoProvider.get());
    }
}
