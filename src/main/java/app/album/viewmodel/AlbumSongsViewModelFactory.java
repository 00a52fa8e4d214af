/*
 * Creates AlbumSongsViewModel for a ViewModelProvider, passing on the three dependencies the
 * factory was built with. ViewModelProvider keeps the instance it gets, so create runs only while
 * no instance exists for that owner.
 */
package app.album.viewmodel;

import app.music.album.AlbumRepository;
import app.music.song.AllSongsMusicSource;
import app.playback.source.PlayerFramework;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds AlbumSongsViewModel from what AppComponent2's FeatureComponent gives it. */
public final class AlbumSongsViewModelFactory implements ViewModelProvider.Factory {
    public final AllSongsMusicSource allSongsMusicSource;
    public final PlayerFramework playerFramework;
    public final AlbumRepository albumRepository;

    public AlbumSongsViewModelFactory(AllSongsMusicSource allSongsMusicSource, PlayerFramework playerFramework, AlbumRepository albumRepository) {
        this.allSongsMusicSource = allSongsMusicSource;
        this.playerFramework = playerFramework;
        this.albumRepository = albumRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel.class also returns an
        // AlbumSongsViewModel. Any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(AlbumSongsViewModel.class)) {
            return (T) new AlbumSongsViewModel(allSongsMusicSource, playerFramework, albumRepository);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
