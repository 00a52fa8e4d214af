/*
 * Holds one artist id together with the dependencies ArtistViewModel needs, and builds the view
 * model for that id on request. The id is fixed per factory, so each artist needs its own factory.
 * ViewModelProvider calls create only when its store has no instance yet.
 */
package app.artist.viewmodel;

import app.music.artist.ArtistRepository;
import app.music.song.AllSongsMusicSource;
import app.playback.source.PlayerFramework;

import com.bumptech.glide.RequestManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds ArtistViewModel for the artist id that AppComponent2's ClipComponent holds. */
public final class ArtistViewModelFactory implements ViewModelProvider.Factory {
    public final String artistId;
    public final AllSongsMusicSource allSongsMusicSource;
    public final PlayerFramework playerFramework;
    public final RequestManager glide;
    public final ArtistRepository artistRepository;

    public ArtistViewModelFactory(String artistId, AllSongsMusicSource allSongsMusicSource, PlayerFramework playerFramework, RequestManager glide, ArtistRepository artistRepository) {
        this.artistId = artistId;
        this.allSongsMusicSource = allSongsMusicSource;
        this.playerFramework = playerFramework;
        this.glide = glide;
        this.artistRepository = artistRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any supertype, such as ViewModel.class, also matches; other classes throw
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ArtistViewModel.class)) {
            return (T) new ArtistViewModel(artistId, allSongsMusicSource, playerFramework, glide, artistRepository);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
