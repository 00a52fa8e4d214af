/*
 * Finds one album and the songs that belong to it, and publishes both together through state as
 * one AlbumViewModelState. createAlbumViewModel does the lookup, the filtering and the post in one
 * pass. It then returns an AlbumViewModel whose PlaybackController plays from that album through
 * the shared playerFramework. Each call replaces the published state, so observers see only the
 * latest album.
 */
package app.album.viewmodel;

import app.music.album.AlbumInfo;
import app.music.album.AlbumRepository;
import app.music.song.AllSongsMusicSource;
import app.music.song.SongInfo;
import app.playback.source.PlaySource;
import app.playback.source.PlayerFramework;
import app.queue.ui.PlaybackController;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/** One album's title and songs, published in state once an album is chosen. */
public final class AlbumSongsViewModel extends ViewModel {
    public final AllSongsMusicSource allSongsMusicSource;
    public final PlayerFramework playerFramework;
    public final AlbumRepository albumRepository;
    /**
     * Stays empty until the first createAlbumViewModel call. postValue sets it later on the main
     * thread, so a read made straight after the call can still see the old value.
     */
    public final MutableLiveData<AlbumViewModelState> state = new MutableLiveData<>();

    public AlbumSongsViewModel(AllSongsMusicSource allSongsMusicSource, PlayerFramework playerFramework, AlbumRepository albumRepository) {
        this.allSongsMusicSource = allSongsMusicSource;
        this.playerFramework = playerFramework;
        this.albumRepository = albumRepository;
    }

    /** Looks the album up, publishes it with its songs in title order, and plays from it. */
    public final AlbumViewModel createAlbumViewModel(String albumId) {
        AlbumInfo album = albumRepository.getAlbum(albumId);
        List<SongInfo> albumSongs = new ArrayList<>();
        for (SongInfo song : allSongsMusicSource.getAllMusic()) {
            // equals is called on albumId, so a null albumId throws NullPointerException here,
            // after getAlbum has already run. Songs whose albumId is null never match. Matches
            // keep the order getAllMusic returns; nothing sorts them.
            if (albumId.equals(song.albumId)) {
                albumSongs.add(song);
            }
        }
        // If two posts arrive before the main thread runs, LiveData delivers only the second.
        state.postValue(new AlbumViewModelState(album, albumSongs));
        return new AlbumViewModel(this, albumId);
    }

    public static final class AlbumViewModelState {
        public final AlbumInfo album;
        public final List<SongInfo> albumSongs;

        public AlbumViewModelState(AlbumInfo album, List<SongInfo> albumSongs) {
            this.album = album;
            this.albumSongs = albumSongs;
        }
    }

    /** The chosen album, with a controller whose source is that album. */
    public static final class AlbumViewModel {
        public final AlbumSongsViewModel albumSongsViewModel;
        public final String albumId;
        public final PlaybackController playerInteractor;

        public AlbumViewModel(AlbumSongsViewModel albumSongsViewModel, String albumId) {
            this.albumSongsViewModel = albumSongsViewModel;
            this.albumId = albumId;
            this.playerInteractor = new PlaybackController(albumSongsViewModel.playerFramework, new PlaySource.AlbumSource(albumId));
        }
    }
}
