/*
 * View model that holds the playlist data sources: it wraps the content resolver in an
 * AllSongsMusicSource and builds a PlaylistSource over that and the four DAOs. The constructor
 * rejects a null DAO with the Kotlin null-parameter exception before any source is built.
 */
package app.playlist.support;

import android.content.ContentResolver;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import app.database.FavSongDao;
import app.database.PlaylistDao;
import app.database.PlaylistSongDao;
import app.database.RecentlyPlayedSongDao;
import app.music.playlist.PlaylistSource;
import app.music.song.AllSongsMusicSource;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class PlaylistViewModel extends ViewModel {
    /**
     * Combines the all-songs source with the favourite, recently played, playlist and
     * playlist-song DAOs.
     */
    public final PlaylistSource songsLoader;

    public final AllSongsMusicSource songsRepository;
    public final FavSongDao favSongDao;

    public PlaylistViewModel(@NonNull ContentResolver resolver
                      , @NonNull FavSongDao favSongDao
                      , @NonNull RecentlyPlayedSongDao recentlyPlayedDao
                      , @NonNull PlaylistDao playlistDao
                      , @NonNull PlaylistSongDao playlistSongsDao) {
        // The checks run in parameter order, so the first null DAO is the one reported.
        if (favSongDao == null) {
            Intrinsics.checkNotNullParameter(favSongDao, "favSongDao");
            throw null;
        }
        if (recentlyPlayedDao == null) {
            Intrinsics.checkNotNullParameter(recentlyPlayedDao, "recentlyPlayedDao");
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
        this.favSongDao = favSongDao;
        // Built first because songsLoader takes it as its first argument.
        songsRepository = new AllSongsMusicSource(resolver);
        songsLoader = new PlaylistSource(songsRepository
                                         , this.favSongDao
                                         , recentlyPlayedDao
                                         , playlistDao
                                         , playlistSongsDao);
        new MutableLiveData();
        new MutableLiveData().postValue(PlaylistPhase.PLHASE_1_CREATE_PLAYLIST);
    }
}
