/*
 * Loads one artist and that artist's songs eagerly in the constructor and posts both to LiveData.
 * playerInteractor is built with an ArtistSource for the same id. Nothing reloads afterwards, so
 * the song list reflects getAllMusic as it was at construction.
 */
package app.artist.viewmodel;

import app.music.artist.ArtistRepository;
import app.music.song.AllSongsMusicSource;
import app.music.song.SongInfo;
import app.playback.source.PlaySource;
import app.playback.source.PlayerFramework;
import app.queue.ui.PlaybackController;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/** One artist and that artist's songs, with a controller whose source is the artist. */
public final class ArtistViewModel extends ViewModel {
    /**
     * The field is not final, but the controller and both posted values come from the
     * constructor's id. Reassigning it later changes none of them.
     */
    public String artistId;
    public final AllSongsMusicSource allSongsSource;
    public final RequestManager glide;
    public final MutableLiveData<app.music.artist.ArtistInfo> artist = new MutableLiveData<>();
    public final MutableLiveData<List<SongInfo>> artistSongs = new MutableLiveData<>();
    public final PlaybackController playerInteractor;

    public ArtistViewModel(String artistId, AllSongsMusicSource allSongsMusicSource, PlayerFramework playerFramework, RequestManager glide, ArtistRepository artistRepository) {
        this.artistId = artistId;
        this.allSongsSource = allSongsMusicSource;
        this.glide = glide;
        this.playerInteractor = new PlaybackController(playerFramework, new PlaySource.ArtistSource(artistId));
        artist.postValue(artistRepository.lookup.findArtist(artistId));
        List<SongInfo> songs = new ArrayList<>();
        for (SongInfo song : allSongsMusicSource.getAllMusic()) {
            // A null artistId throws NullPointerException here. Matches keep getAllMusic's order,
            // and when nothing matches an empty list is posted.
            if (artistId.equals(song.artistId)) {
                songs.add(song);
            }
        }
        artistSongs.postValue(songs);
    }
}
