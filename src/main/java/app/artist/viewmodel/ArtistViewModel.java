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
import o.n.t_2;

/** One artist and that artist's songs, with a controller whose source is the artist. */
public final class ArtistViewModel extends ViewModel {
    public String artistId;
    public final AllSongsMusicSource allSongsSource;
    public final RequestManager glide;
    public final t_2<app.music.artist.ArtistInfo> artist = new t_2<>();
    public final t_2<List<SongInfo>> artistSongs = new t_2<>();
    public final PlaybackController playerInteractor;

    public ArtistViewModel(String artistId, AllSongsMusicSource allSongsMusicSource, PlayerFramework playerFramework, RequestManager glide, ArtistRepository artistRepository) {
        this.artistId = artistId;
        this.allSongsSource = allSongsMusicSource;
        this.glide = glide;
        this.playerInteractor = new PlaybackController(playerFramework, new PlaySource.ArtistSource(artistId));
        artist.i(artistRepository.lookup.findArtist(artistId));
        List<SongInfo> songs = new ArrayList<>();
        for (SongInfo song : allSongsMusicSource.getAllMusic()) {
            if (artistId.equals(song.artistId)) {
                songs.add(song);
            }
        }
        artistSongs.i(songs);
    }
}
