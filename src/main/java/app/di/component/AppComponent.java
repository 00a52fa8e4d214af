/*
 * Declares the accessors through which the application, its media service and its screens get
 * objects from the dependency graph. These cover data sources, player pieces, app-wide services
 * such as the Context and Glide, and builders for scoped subcomponents. Every method except
 * injectMediaService takes no argument and only returns an object.
 */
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
    PrefsHolder prefsHolder();

    DaoMusicSource daoMusicSource();

    /**
     * This subcomponent is returned directly, while the other subcomponents are reached through
     * builders.
     */
    SearchSubcomponent searchSubcomponent();

    PlaylistSource playlistSource();

    PlayerFramework playerFramework();

    RequestManager glide();

    FullPlayerViewModelFactory fullPlayerViewModelFactory();

    AllSongsMusicSource allSongsSource();

    Context context();

    /**
     * Takes an existing MediaBackendService instead of returning one, so the service is created
     * elsewhere and passed in.
     */
    void injectMediaService(MediaBackendService mediaBackendService);

    ArtistRepository artistRepository();

    SubcomponentRegistry.SubcomponentBuilder subcomponentBuilder();

    PlayerSubcomponent.PlayerSubcomponentBuilder playerSubcomponentBuilder();

    ClipSubcomponent.ClipSubcomponentBuilder clipSubcomponentBuilder();

    RecentlyAddedSongSource recentlyAddedSongSource();

    ContentResolver contentResolver();

    ScreenSubcomponent.ScreenSubcomponentBuilder screenSubcomponentBuilder();

    MusicPlayer musicPlayer();

    PlaybackSubcomponent.PlaybackSubcomponentBuilder playbackSubcomponentBuilder();

    DaoSongSource daoSongSource();
}
