package app.di.component;

import android.content.ContentResolver;
import android.content.Context;

import app.music.artist.ArtistRepository;
import app.music.playlist.PlaylistSource;
import app.music.song.AllSongsMusicSource;
import app.music.song.DaoMusicSource;
import app.music.song.DaoSongSource;
import app.music.song.RecentlyAddedSongSource;
import app.player.fullplayer.FullPlayerViewModelFactory;
import app.player.state.MusicPlayer;
import app.playback.source.PlayerFramework;
import app.ui.view.PrefsHolder;

import com.bumptech.glide.RequestManager;
import com.lanvaro.calc.core.media.services.MediaBackendService;

/**
 * The application's component: what the app, its service and its screens get from the graph that
 * AppComponent2 wires.
 */
public interface AppComponent {
    PrefsHolder eventBus();

    DaoMusicSource playbackRepository();

    SearchSubcomponent queueViewModelFactory();

    PlaylistSource mediaDatabase();

    PlayerFramework playerFramework();

    RequestManager glide();

    FullPlayerViewModelFactory settingsStore();

    AllSongsMusicSource allSongsSource();

    Context context();

    void injectMediaService(MediaBackendService mediaBackendService);

    ArtistRepository mediaSessionManager();

    SubcomponentRegistry.SubcomponentBuilder playlistBuilder();

    PlayerSubcomponent.PlayerSubcomponentBuilder queueBuilder();

    ClipSubcomponent.ClipSubcomponentBuilder settingsBuilder();

    RecentlyAddedSongSource songMapper();

    ContentResolver contentResolver();

    ScreenSubcomponent.ScreenSubcomponentBuilder playerBuilder();

    MusicPlayer audioEffects();

    PlaybackSubcomponent.PlaybackSubcomponentBuilder serviceBuilder();

    DaoSongSource songRepository();
}
