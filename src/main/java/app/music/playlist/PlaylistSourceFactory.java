package app.music.playlist;

import app.database.FavSongDao;
import app.database.PlaylistDao;
import app.database.PlaylistSongDao;
import app.database.RecentlyPlayedSongDao;
import app.music.song.AllSongsMusicSource;

/**
 * albumDaoProvider supplies the PlaylistDao, artistDaoProvider the PlaylistSongDao,
 * playlistDaoProvider the RecentlyPlayedSongDao, and songDaoProvider the FavSongDao.
 */
public final class PlaylistSourceFactory implements p.a.b_2 {
    public final r.a.a<AllSongsMusicSource> allSongsSourceProvider;
    public final r.a.a<PlaylistDao> albumDaoProvider;
    public final r.a.a<PlaylistSongDao> artistDaoProvider;
    public final r.a.a<RecentlyPlayedSongDao> playlistDaoProvider;
    public final r.a.a<FavSongDao> songDaoProvider;

    public PlaylistSourceFactory(r.a.a<AllSongsMusicSource> allSongsSourceProvider, r.a.a<FavSongDao> songDaoProvider, r.a.a<RecentlyPlayedSongDao> playlistDaoProvider, r.a.a<PlaylistDao> albumDaoProvider, r.a.a<PlaylistSongDao> artistDaoProvider) {
        this.allSongsSourceProvider = allSongsSourceProvider;
        this.songDaoProvider = songDaoProvider;
        this.playlistDaoProvider = playlistDaoProvider;
        this.albumDaoProvider = albumDaoProvider;
        this.artistDaoProvider = artistDaoProvider;
    }

    public Object get() {
        // Argument order must match the PlaylistSource constructor.
        return new PlaylistSource(this.allSongsSourceProvider.get(), this.songDaoProvider.get(), this.playlistDaoProvider.get(), this.albumDaoProvider.get(), this.artistDaoProvider.get());
    }
}
