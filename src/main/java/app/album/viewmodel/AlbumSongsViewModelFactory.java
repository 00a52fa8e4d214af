package app.album.viewmodel;

import app.music.album.AlbumRepository;
import app.music.song.AllSongsMusicSource;
import app.playback.source.PlayerFramework;

import o.n.c0;
import o.n.e0;

/** Builds AlbumSongsViewModel from what AppComponent2's FeatureComponent gives it. */
public final class AlbumSongsViewModelFactory implements e0.b_2 {
    public final AllSongsMusicSource allSongsMusicSource;
    public final PlayerFramework playerFramework;
    public final AlbumRepository albumRepository;

    public AlbumSongsViewModelFactory(AllSongsMusicSource allSongsMusicSource, PlayerFramework playerFramework, AlbumRepository albumRepository) {
        this.allSongsMusicSource = allSongsMusicSource;
        this.playerFramework = playerFramework;
        this.albumRepository = albumRepository;
    }

    @Override
    public <T extends c0> T a(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AlbumSongsViewModel.class)) {
            return (T) new AlbumSongsViewModel(allSongsMusicSource, playerFramework, albumRepository);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
