package app.di.component;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import app.album.viewmodel.AlbumSongsViewModelFactory;
import app.artist.viewmodel.ArtistViewModelFactory;
import app.dashboard.DashboardViewModelFactory;
import app.database.AppDatabaseProvider;
import app.database.DatabaseModule;
import app.database.FavSongDao;
import app.database.FavSongDaoProvider;
import app.database.PlaylistDao;
import app.database.PlaylistDaoProvider;
import app.database.PlaylistSongDao;
import app.database.PlaylistSongDaoProvider;
import app.database.RecentlyPlayedSongDao;
import app.database.RecentlyPlayedSongDaoProvider;
import app.fullplayer.options.FavoriteSongViewModelFactory;
import app.fullplayer.options.FullPlayerDetailsViewModelFactory;
import app.music.album.AlbumRepository;
import app.music.album.AlbumRepositoryFactory;
import app.music.artist.ArtistRepository;
import app.music.playlist.PlaylistSource;
import app.music.playlist.PlaylistSourceFactory;
import app.music.song.AllSongsMusicSource;
import app.music.song.AllSongsMusicSourceFactory;
import app.music.song.DaoMusicSource;
import app.music.song.DaoMusicSourceFactory;
import app.music.song.DaoSongSource;
import app.music.song.DaoSongSourceFactory;
import app.music.song.RecentlyAddedSongSource;
import app.music.song.RecentlyAddedSongSourceFactory;
import app.nowplaying.vm.NowPlayingViewModelFactory;
import app.player.fullplayer.FullPlayerViewModelFactory;
import app.player.state.MusicPlayer;
import app.player.state.MusicPlayerFactory;
import app.playback.CurrentlyPlayingQueueViewModelFactory;
import app.playback.CurrentlyPlayingQueueViewModelFactoryProvider;
import app.playback.factory.PlaybackViewModelFactory;
import app.playback.factory.PlaybackViewModelFactoryProvider;
import app.playback.source.ManagerProvider;
import app.playback.source.PlayerFramework;
import app.playback.source.PlaySource;
import app.playlist.PlaylistEditViewModelFactory;
import app.playlist.PlaylistEditViewModelFactoryProvider;
import app.playlist.PlaylistViewModelFactory;
import app.playlist.phase.ModifyPlaylistPhase;
import app.playlist.phase.ModifyPlaylistViewModelFactory;
import app.playlist.support.PlaylistViewModelFactoryProvider;
import app.queue.ui.PlaybackController;
import app.queue.ui.PlaybackControllerProvider;
import app.queue.ui.QueueViewModelFactory;
import app.queue.ui.QueueViewModelFactoryProvider;
import app.ui.view.PrefsHolder;
import app.viewmodel.library.AlbumViewModelFactory;
import app.viewmodel.library.AlbumViewModelFactory_Factory;

import com.bumptech.glide.RequestManager;
import com.lanvaro.calc.MyApp;
import com.lanvaro.calc.core.database.AppDatabase;
import com.lanvaro.calc.core.media.services.MediaBackendService;


import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Application-level component. The constructor wires every provider once. The accessors below
 * return either what a provider gives or a newly built object. The inner classes are non-static,
 * so they read these provider fields through AppComponent2.this.
 */
public final class AppComponent2 implements AppComponent {
  public Provider<MyApp> appProvider;

  public Provider<Context> contextProvider;

  public Provider<PlayerFramework> settingsProvider;

  public Provider<AppDatabase> databaseProvider;

  public Provider<RecentlyPlayedSongDao> getPlaybackRepository;

  public Provider<ContentResolver> getContext;

  public Provider<AllSongsMusicSource> libraryProvider;

  public Provider<DaoSongSource> getEventBus;

  public Provider<FavSongDao> createPlayerComponent;

  public Provider<DaoMusicSource> createPlaybackComponent;

  public Provider<RecentlyAddedSongSource> getPreferences;

  public Provider<MusicPlayer> cacheProvider;

  public Provider<PlaySource> permissionModule;

  public Provider<PlaybackController> playerProvider;

  public Provider<PlaylistDao> createSearchSubcomponent;

  public Provider<PlaylistSongDao> getCache;

  public Provider<PlaylistSource> clipProvider;

  public Provider<RequestManager> getDataSource;
  public final AppModule appModule;
  public final MyApp app;
  public final BoardingGraph graph;

  /**
   * Providers are assigned in dependency order. Each constructor argument is the field's value at
   * that moment, so a provider built before a field it takes would hold null. For example,
   * databaseProvider must be set before the four DAO providers, and libraryProvider before
   * getEventBus, createPlaybackComponent and clipProvider.
   */
  public AppComponent2(AppModule appModuleParam, DatabaseModule databaseModuleParam, MyApp appParam, ComponentBuilder all_store_opener) {
    this.app=appParam;
    this.appModule = appModuleParam;
    this.graph = new BoardingGraph(appParam);

    this.appProvider = InstanceFactory.create(appParam);
    this.contextProvider = new ContextProvider(appModuleParam, appProvider);
    this.settingsProvider = DoubleCheck.provider(new ManagerProvider(contextProvider));
    this.databaseProvider = DoubleCheck.provider(new AppDatabaseProvider(databaseModuleParam, contextProvider));
    this.getPlaybackRepository = DoubleCheck.provider(new RecentlyPlayedSongDaoProvider(databaseModuleParam, databaseProvider));
    this.getContext = new ContentResolverProvider(appModuleParam, appProvider);
    this.libraryProvider =
        DoubleCheck.provider(new AllSongsMusicSourceFactory(getContext));
    // Takes getPlaybackRepository and libraryProvider, so both must already be assigned above.
    this.getEventBus =
        DoubleCheck.provider(new DaoSongSourceFactory(getPlaybackRepository ,libraryProvider));
    this.createPlayerComponent =
        DoubleCheck.provider(new FavSongDaoProvider(databaseModuleParam, databaseProvider));
    this.createPlaybackComponent =
        DoubleCheck.provider(new DaoMusicSourceFactory(createPlayerComponent, libraryProvider));
    this.getPreferences = DoubleCheck.provider(new RecentlyAddedSongSourceFactory(getContext));
    this.cacheProvider =
        DoubleCheck.provider(new MusicPlayerFactory(contextProvider));
    this.permissionModule = new PlaySourceProvider(appModuleParam);
    this.playerProvider =
        DoubleCheck.provider(new PlaybackControllerProvider(settingsProvider,permissionModule));
    this.createSearchSubcomponent =
        DoubleCheck.provider(new PlaylistDaoProvider(databaseModuleParam, databaseProvider));
    this.getCache =
        DoubleCheck.provider(new PlaylistSongDaoProvider(databaseModuleParam, databaseProvider));
    // Needs libraryProvider and all four DAO providers, so it has to follow getCache, the last of
    // them.
    this.clipProvider = DoubleCheck.provider(new PlaylistSourceFactory(libraryProvider, createPlayerComponent, getPlaybackRepository, createSearchSubcomponent, getCache));
    this.getDataSource = new GlideProvider(appModuleParam, appProvider);
  }


  /**
   * Opens the preferences file "Sangeetbox" in mode 0 (Context.MODE_PRIVATE) and wraps it in a new
   * PrefsHolder on every call. Android hands back the same SharedPreferences for the same name
   * within the process.
   */
  @Override
  public PrefsHolder eventBus() {
    SharedPreferences sharedPreferences = ContextProvider.provideContext(appModule,app).getSharedPreferences("Sangeetbox", 0);
    Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return new PrefsHolder(sharedPreferences);
  }

  @Override
  public DaoMusicSource playbackRepository() {
    return(createPlaybackComponent.get());
  }

  /**
   * Returns a new SearchComponentBuilder each call. SearchSubcomponent declares no methods, so the
   * instance offers nothing beyond its type.
   */
  @Override
  public SearchSubcomponent queueViewModelFactory() {
    return new SearchComponentBuilder(null);
  }

  @Override
  public PlaylistSource mediaDatabase() {
    return(clipProvider.get());
  }

  @Override
  public PlayerFramework playerFramework() {
    return(settingsProvider.get());
  }

  @Override
  public RequestManager glide() {
    return GlideProvider.provideGlide(appModule,app);
  }

  /**
   * A new factory is built on every call. mediaSessionManager() also builds a new ArtistRepository
   * each time, so no two factories share one.
   */
  @Override
  public FullPlayerViewModelFactory settingsStore() {
    return(new FullPlayerViewModelFactory(playerProvider.get(),settingsProvider.get(),createPlaybackComponent.get(),mediaSessionManager()));
  }

  @Override
  public AllSongsMusicSource allSongsSource() {
    return(libraryProvider.get());
  }

  @Override
  public Context context() {
    return ContextProvider.provideContext(appModule,app);
  }

  @Override
  public void injectMediaService(MediaBackendService mediaBackendService) {
    // Nothing to inject.
  }

  /**
   * Builds a new ArtistRepository over the ContentResolver on every call. Many factories below
   * call this, and each gets its own instance.
   */
  @Override
  public ArtistRepository mediaSessionManager() {
    return new ArtistRepository(contentResolver());
  }

  @Override
  public SubcomponentRegistry.SubcomponentBuilder playlistBuilder() {
    return(new ClipComponentBuilder(null));
  }

  @Override
  public PlayerSubcomponent.PlayerSubcomponentBuilder queueBuilder() {
    return(new PlayerComponentBuilder(null));
  }

  @Override
  public ClipSubcomponent.ClipSubcomponentBuilder settingsBuilder() {
    return(new FeatureComponentBuilder(null));
  }

  @Override
  public RecentlyAddedSongSource songMapper() {
    return(getPreferences.get());
  }

  @Override
  public ContentResolver contentResolver() {
    return (ContentResolverProvider.provideContentResolver(appModule,app));
  }

  @Override
  public ScreenSubcomponent.ScreenSubcomponentBuilder playerBuilder() {
    return(new ScreenComponentBuilder(null));
  }

  @Override
  public MusicPlayer audioEffects() {
    return (cacheProvider.get());
  }

  @Override
  public PlaybackSubcomponent.PlaybackSubcomponentBuilder serviceBuilder() {
    return(new PlaybackServiceBuilder(null));
  }

  @Override
  public DaoSongSource songRepository() {
    return(getEventBus.get());
  }

  /**
   * appName starts as null and nothing in this builder sets it, so callers must assign it before
   * build().
   */
  public final class PlayerComponentBuilder
      implements PlayerSubcomponent.PlayerSubcomponentBuilder {

    public String appName;

    public PlayerComponentBuilder(ComponentBuilder all_store_opener) {}

    public PlayerSubcomponent build() {
      Preconditions.checkBuilderRequirement(appName, String.class);
      return new PlayerComponent(appName,null);
    }
  }
  public final class FeatureComponentBuilder
      implements ClipSubcomponent.ClipSubcomponentBuilder {

    public final AppComponent2 appComponent = AppComponent2.this;

    public FeatureComponentBuilder(ComponentBuilder all_store_opener) {}
  }

  public final class ScreenComponentBuilder implements ScreenSubcomponent.ScreenSubcomponentBuilder {

    public ScreenComponentBuilder(ComponentBuilder all_store_opener) {}


    public ScreenSubcomponent createScreen() {
      return new ScreenComponent(null);
    }
  }

  public final class SearchComponentBuilder implements SearchSubcomponent {

    public String searchName;

    public SearchComponentBuilder(ComponentBuilder all_store_opener) {}
  }

  /**
   * Holds one artistId for its whole life, and every factory it builds is tied to that id.
   */
  public final class ClipComponent implements SubcomponentRegistry {

    public final String artistId;

    public ClipComponent(String artistIdParam, ComponentBuilder all_store_opener) {


      this.artistId = artistIdParam;
    }

    /**
     * A new factory per call, each with its own ArtistRepository from mediaSessionManager().
     */
    public ArtistViewModelFactory createClipCore() {
      return new ArtistViewModelFactory(
          artistId, libraryProvider.get(), settingsProvider.get(),glide(),mediaSessionManager());
    }
  }
  public final class PlaybackServiceBuilder implements PlaybackSubcomponent.PlaybackSubcomponentBuilder {

    public ModifyPlaylistPhase serviceContext;

    public PlaybackServiceBuilder(ComponentBuilder all_store_opener) {}

    public PlaybackSubcomponent build() {
      return new PlaybackServiceComponent(serviceContext, null);
    }
  }
  /**
   * serviceContext is fixed at construction and passed to every ModifyPlaylistViewModelFactory
   * built here.
   */
  public final class PlaybackServiceComponent implements PlaybackSubcomponent {
    public final ModifyPlaylistPhase serviceContext;

    public PlaybackServiceComponent(ModifyPlaylistPhase serviceContextParam, ComponentBuilder all_store_opener) {


      this.serviceContext = serviceContextParam;
    }

    @Override
    public ModifyPlaylistViewModelFactory getPlaybackFeature() {
      return
          new ModifyPlaylistViewModelFactory(
              clipProvider.get(),
              libraryProvider.get(),
              serviceContext);
    }
  }
  public final class ClipComponentBuilder implements SubcomponentRegistry.SubcomponentBuilder {

    public String clipName;

    public final AppComponent2 appComponent = AppComponent2.this;

    public ClipComponentBuilder(ComponentBuilder all_store_opener) {}
  }

  /**
   * Scope for one playlist name. getPlayerFeature returns what playerConfigProvider gives.
   * getPlayerState builds a new factory on each call.
   */
  public final class PlayerComponent implements PlayerSubcomponent {
    public final String appName;

    public Provider<String> appNameProvider;

    public Provider<PlaylistEditViewModelFactory> playerConfigProvider;

    public PlayerComponent(String appNameParam, ComponentBuilder all_store_opener) {


      this.appName = appNameParam;
      initialize(appNameParam);
    }

    /**
     * Runs once per PlayerComponent, so each instance, and each name, gets its own
     * playerConfigProvider.
     */
    private void initialize(final String appNameParam) {
      this.appNameProvider = InstanceFactory.create(appNameParam);
      this.playerConfigProvider =
          DoubleCheck.provider(
              new PlaylistEditViewModelFactoryProvider(
                  AppComponent2.this.settingsProvider,
                  appNameProvider,
                  AppComponent2.this.clipProvider));
    }

    @Override
    public PlaylistEditViewModelFactory getPlayerFeature() {
      return playerConfigProvider.get();
    }

    @Override
    public PlaylistViewModelFactory getPlayerState() {
      // Arguments follow the PlaylistViewModelFactory constructor order. createPlayerComponent
      // holds the FavSongDao and createSearchSubcomponent the PlaylistDao, despite their names.
      return
          new PlaylistViewModelFactory(
              appName,
              AppComponent2.this.createPlayerComponent.get(),
              AppComponent2.this.getPlaybackRepository.get(),
              AppComponent2.this.createSearchSubcomponent.get(),
              AppComponent2.this.getCache.get(),
              AppComponent2.this.settingsProvider.get(),
              AppComponent2.this.clipProvider.get(),
              AppComponent2.this.libraryProvider.get(),
              AppComponent2.this.glide(),
              AppComponent2.this.getPreferences.get());
    }
  }

  /**
   * Screen-level scope. Providers made in initialize() are created once per ScreenComponent.
   * Getters that call a constructor directly return a new factory each time.
   */
  public final class ScreenComponent implements ScreenSubcomponent {
    public Provider<AlbumRepository> libraryDataSource;

    public Provider<AlbumViewModelFactory> searchProvider;

    public Provider<PlaybackViewModelFactory> playlistProvider;

    public Provider<app.playlist.support.PlaylistViewModelFactory> eventProvider;

    public Provider<QueueViewModelFactory> screenProvider;

      public Provider<CurrentlyPlayingQueueViewModelFactory> queueProvider;

    public ScreenComponent(ComponentBuilder all_store_opener) {
      initialize();
    }

    /**
     * libraryDataSource must be set before searchProvider, which takes it. The rest read only
     * outer fields, which the AppComponent2 constructor has already filled.
     */
    private void initialize() {
      this.libraryDataSource =
          new AlbumRepositoryFactory(AppComponent2.this.getContext);
      this.searchProvider =
          DoubleCheck.provider(
              new AlbumViewModelFactory_Factory(
                  libraryDataSource));
      this.screenProvider =
          DoubleCheck.provider(
              new QueueViewModelFactoryProvider(
                  AppComponent2.this.libraryProvider,
                  AppComponent2.this.settingsProvider,
                  AppComponent2.this.getDataSource));
      this.queueProvider =
          DoubleCheck.provider(
              new CurrentlyPlayingQueueViewModelFactoryProvider(
                  AppComponent2.this.settingsProvider,
                  AppComponent2.this.libraryProvider));
      this.playlistProvider =
          DoubleCheck.provider(
              new PlaybackViewModelFactoryProvider(
                  AppComponent2.this.libraryProvider,
                  AppComponent2.this.settingsProvider));
      this.eventProvider =
          DoubleCheck.provider(
              new PlaylistViewModelFactoryProvider(
                  AppComponent2.this.contextProvider,
                  AppComponent2.this.createPlayerComponent,
                  AppComponent2.this.getPlaybackRepository,
                  AppComponent2.this.createSearchSubcomponent,
                  AppComponent2.this.getCache));
    }

    /**
     * A new dashboard factory per call. mediaSessionManager() adds a fresh ArtistRepository, while
     * the other six values come from the outer providers.
     */
    @Override
    public DashboardViewModelFactory getScreenSubcomponent() {
      return (new DashboardViewModelFactory(
              AppComponent2.this.clipProvider.get(),
              AppComponent2.this.mediaSessionManager(),
              AppComponent2.this.settingsProvider.get(),
              AppComponent2.this.libraryProvider.get(),
              AppComponent2.this.createPlaybackComponent.get(),
              AppComponent2.this.getEventBus.get(),
              AppComponent2.this.getPreferences.get()));
    }

    @Override
    public NowPlayingViewModelFactory getRecordings() {
      return(new NowPlayingViewModelFactory(
              AppComponent2.this.playerProvider.get(), AppComponent2.this.createPlayerComponent.get()));
    }

    @Override
    public app.playlist.support.PlaylistViewModelFactory getDownloadService() {
      return(eventProvider.get());
    }

    @Override
    public PlaybackViewModelFactory getDownloads() {
      return(playlistProvider.get());
    }

    @Override
    public app.viewmodel.library.PlaylistViewModelFactory getCollection() {
      return(
              new app.viewmodel.library.PlaylistViewModelFactory(
                      AppComponent2.this.clipProvider.get(), AppComponent2.this.playerProvider.get()));
    }

    @Override
    public CurrentlyPlayingQueueViewModelFactory getNotifier() {
      return (queueProvider.get());
    }

    @Override
    public FavoriteSongViewModelFactory getAudioService() {
      return(
              new FavoriteSongViewModelFactory(
                      AppComponent2.this.playerProvider.get(), AppComponent2.this.createPlayerComponent.get()));
    }

    @Override
    public app.viewmodel.library.ArtistViewModelFactory getTagEditor() {
      return(new app.viewmodel.library.ArtistViewModelFactory(AppComponent2.this.mediaSessionManager()));
    }

    /**
     * Builds a fresh AlbumRepository from the ContentResolver each call instead of going through
     * libraryDataSource.
     */
    @Override
    public FullPlayerDetailsViewModelFactory getMediaSessions() {
      return(
              new FullPlayerDetailsViewModelFactory(
                      AppComponent2.this.mediaSessionManager(),
                      new AlbumRepository(AppComponent2.this.contentResolver()),
                      AppComponent2.this.settingsProvider.get()));
    }

    @Override
    public QueueViewModelFactory getLibraryBus() {
      return(screenProvider.get());
    }


  }

  /**
   * Holds no state. Each getClipFeature() call builds a new factory with its own AlbumRepository.
   */
  public final class FeatureComponent implements ClipSubcomponent {
    public FeatureComponent(ComponentBuilder all_store_opener) {


    }

    @Override
    public AlbumSongsViewModelFactory getClipFeature() {
      return
          new AlbumSongsViewModelFactory(
              AppComponent2.this.libraryProvider.get(),
              AppComponent2.this.settingsProvider.get(),
          new AlbumRepository(AppComponent2.this.contentResolver()));
    }
  }
}
