/*
 * Builds the app's object graph by hand, in the style of Dagger-generated code. The constructor
 * creates one Provider per dependency, and most are wrapped in DoubleCheck so that each object is
 * built lazily on first use and then reused for the component's lifetime. Accessor methods either
 * return those cached objects or call the modules' static provide methods directly on each call,
 * for example for Context, ContentResolver, Glide and preferences. Inner builder and component
 * classes form child scopes keyed by a playlist name, a ModifyPlaylistPhase or an artist id, or
 * they hold per-screen caches. Every child reads the outer providers through AppComponent2.this,
 * so children share the outer singletons.
 */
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
 * The public Provider fields below are assigned once in the constructor. Both the accessor methods
 * and the inner child components read them.
 */
public final class AppComponent2 implements AppComponent {
  /**
   * Built with InstanceFactory, so every get() returns the MyApp passed to the constructor.
   */
  public Provider<MyApp> appProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to ContextProvider with no caching here.
   */
  public Provider<Context> contextProvider;

  /**
   * Cached by DoubleCheck, so every accessor and child component that asks for it gets one shared
   * PlayerFramework.
   */
  public Provider<PlayerFramework> playerFrameworkProvider;

  /**
   * The four DAO providers each hold this provider, so all DAOs come from the one cached
   * AppDatabase.
   */
  public Provider<AppDatabase> databaseProvider;

  public Provider<RecentlyPlayedSongDao> recentlyPlayedSongDaoProvider;

  /**
   * Unscoped. It feeds AllSongsMusicSourceFactory, RecentlyAddedSongSourceFactory and each
   * ScreenComponent's AlbumRepositoryFactory.
   */
  public Provider<ContentResolver> contentResolverProvider;

  /**
   * Shared by most sources and view-model factories in this graph, including every child
   * component.
   */
  public Provider<AllSongsMusicSource> allSongsMusicSourceProvider;

  public Provider<DaoSongSource> daoSongSourceProvider;

  public Provider<FavSongDao> favSongDaoProvider;

  public Provider<DaoMusicSource> daoMusicSourceProvider;

  public Provider<RecentlyAddedSongSource> recentlyAddedSongSourceProvider;

  public Provider<MusicPlayer> musicPlayerProvider;

  /**
   * Unscoped, and built from the module alone with no other provider as input.
   */
  public Provider<PlaySource> playSourceProvider;

  public Provider<PlaybackController> playbackControllerProvider;

  public Provider<PlaylistDao> playlistDaoProvider;

  public Provider<PlaylistSongDao> playlistSongDaoProvider;

  public Provider<PlaylistSource> playlistSourceProvider;

  /**
   * Unscoped. Only QueueViewModelFactoryProvider reads it; glide() calls
   * GlideProvider.provideGlide directly instead.
   */
  public Provider<RequestManager> requestManagerProvider;
  /**
   * appModule and app are kept so that accessors can call the static provide methods without going
   * through providers.
   */
  public final AppModule appModule;
  public final MyApp app;
  public final BoardingGraph graph;

  /**
   * Providers are assigned in dependency order. Each constructor argument is the field's value at
   * that moment, so a provider built before a field it takes would hold null. For example,
   * databaseProvider must be set before the four DAO providers, and allSongsMusicSourceProvider
   * before daoSongSourceProvider, daoMusicSourceProvider and playlistSourceProvider.
   */
  public AppComponent2(AppModule appModuleParam, DatabaseModule databaseModuleParam, MyApp appParam, ComponentBuilder componentBuilder) {
    this.app=appParam;
    this.appModule = appModuleParam;
    this.graph = new BoardingGraph(appParam);

    // Dagger's InstanceFactory.create rejects a null instance with a NullPointerException, so
    // appParam must be non-null.
    this.appProvider = InstanceFactory.create(appParam);
    this.contextProvider = new ContextProvider(appModuleParam, appProvider);
    // DoubleCheck.provider builds nothing now: the first get() creates the PlayerFramework and
    // later calls return that same object. So the constructor does no real work beyond wiring.
    this.playerFrameworkProvider = DoubleCheck.provider(new ManagerProvider(contextProvider));
    // The database is opened lazily, on the first get() of this provider or of any DAO provider
    // that holds it.
    this.databaseProvider = DoubleCheck.provider(new AppDatabaseProvider(databaseModuleParam, contextProvider));
    this.recentlyPlayedSongDaoProvider = DoubleCheck.provider(new RecentlyPlayedSongDaoProvider(databaseModuleParam, databaseProvider));
    // Takes appProvider rather than contextProvider, unlike ManagerProvider and
    // AppDatabaseProvider above.
    this.contentResolverProvider = new ContentResolverProvider(appModuleParam, appProvider);
    this.allSongsMusicSourceProvider =
        DoubleCheck.provider(new AllSongsMusicSourceFactory(contentResolverProvider));
    // Takes recentlyPlayedSongDaoProvider and allSongsMusicSourceProvider, so both must already be
    // assigned above.
    this.daoSongSourceProvider =
        DoubleCheck.provider(new DaoSongSourceFactory(recentlyPlayedSongDaoProvider ,allSongsMusicSourceProvider));
    this.favSongDaoProvider =
        DoubleCheck.provider(new FavSongDaoProvider(databaseModuleParam, databaseProvider));
    this.daoMusicSourceProvider =
        DoubleCheck.provider(new DaoMusicSourceFactory(favSongDaoProvider, allSongsMusicSourceProvider));
    this.recentlyAddedSongSourceProvider = DoubleCheck.provider(new RecentlyAddedSongSourceFactory(contentResolverProvider));
    this.musicPlayerProvider =
        DoubleCheck.provider(new MusicPlayerFactory(contextProvider));
    this.playSourceProvider = new PlaySourceProvider(appModuleParam);
    this.playbackControllerProvider =
        DoubleCheck.provider(new PlaybackControllerProvider(playerFrameworkProvider,playSourceProvider));
    this.playlistDaoProvider =
        DoubleCheck.provider(new PlaylistDaoProvider(databaseModuleParam, databaseProvider));
    this.playlistSongDaoProvider =
        DoubleCheck.provider(new PlaylistSongDaoProvider(databaseModuleParam, databaseProvider));
    // Needs allSongsMusicSourceProvider and all four DAO providers, so it has to follow
    // playlistSongDaoProvider, the last of them.
    this.playlistSourceProvider = DoubleCheck.provider(new PlaylistSourceFactory(allSongsMusicSourceProvider, favSongDaoProvider, recentlyPlayedSongDaoProvider, playlistDaoProvider, playlistSongDaoProvider));
    // Assigned last because no other provider in this constructor takes it; ScreenComponent reads
    // it later.
    this.requestManagerProvider = new GlideProvider(appModuleParam, appProvider);
  }


  /**
   * Opens the preferences file "Sangeetbox" in Context.MODE_PRIVATE and wraps it in a new
   * PrefsHolder on every call. Android hands back the same SharedPreferences for the same name
   * within the process.
   */
  @Override
  public PrefsHolder prefsHolder() {
    // Calls the static provideContext directly rather than going through contextProvider.
    SharedPreferences sharedPreferences = ContextProvider.provideContext(appModule,app).getSharedPreferences("Sangeetbox", Context.MODE_PRIVATE);
    // A null SharedPreferences throws a NullPointerException with this message instead of reaching
    // PrefsHolder.
    Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return new PrefsHolder(sharedPreferences);
  }

  @Override
  public DaoMusicSource daoMusicSource() {
    // Returns the DoubleCheck-cached instance, so repeated calls give the same DaoMusicSource.
    return(daoMusicSourceProvider.get());
  }

  @Override
  public SearchSubcomponent searchSubcomponent() {
    // A new SearchComponentBuilder per call. That class itself implements SearchSubcomponent, and
    // its searchName stays null because nothing here sets it.
    return new SearchComponentBuilder(null);
  }

  @Override
  public PlaylistSource playlistSource() {
    return(playlistSourceProvider.get());
  }

  @Override
  public PlayerFramework playerFramework() {
    return(playerFrameworkProvider.get());
  }

  @Override
  public RequestManager glide() {
    // Goes straight to GlideProvider.provideGlide, so it does not use requestManagerProvider.
    return GlideProvider.provideGlide(appModule,app);
  }

  /**
   * A new factory is built on every call. artistRepository() also builds a new ArtistRepository
   * each time, so no two factories share one.
   */
  @Override
  public FullPlayerViewModelFactory fullPlayerViewModelFactory() {
    // The controller, framework and music source are the cached singletons that the rest of the
    // graph shares.
    return(new FullPlayerViewModelFactory(playbackControllerProvider.get(),playerFrameworkProvider.get(),daoMusicSourceProvider.get(),artistRepository()));
  }

  @Override
  public AllSongsMusicSource allSongsSource() {
    return(allSongsMusicSourceProvider.get());
  }

  @Override
  public Context context() {
    // Calls the static provide method on every request, with no caching in this class.
    return ContextProvider.provideContext(appModule,app);
  }

  @Override
  public void injectMediaService(MediaBackendService mediaBackendService) {
    // Nothing to inject.
  }

  @Override
  public ArtistRepository artistRepository() {
    // Builds a new ArtistRepository from contentResolver() on every call. Several factories call
    // this, so none of them share a repository.
    return new ArtistRepository(contentResolver());
  }

  @Override
  public SubcomponentRegistry.SubcomponentBuilder subcomponentBuilder() {
    // Returns a ClipComponentBuilder whose appComponent points back to this component; its
    // clipName starts as null.
    return(new ClipComponentBuilder(null));
  }

  @Override
  public PlayerSubcomponent.PlayerSubcomponentBuilder playerSubcomponentBuilder() {
    return(new PlayerComponentBuilder(null));
  }

  @Override
  public ClipSubcomponent.ClipSubcomponentBuilder clipSubcomponentBuilder() {
    // Despite the method's name, it returns a FeatureComponentBuilder, which holds only a
    // back-reference to this component.
    return(new FeatureComponentBuilder(null));
  }

  @Override
  public RecentlyAddedSongSource recentlyAddedSongSource() {
    return(recentlyAddedSongSourceProvider.get());
  }

  @Override
  public ContentResolver contentResolver() {
    // Calls the static provide method directly rather than contentResolverProvider.
    return (ContentResolverProvider.provideContentResolver(appModule,app));
  }

  @Override
  public ScreenSubcomponent.ScreenSubcomponentBuilder screenSubcomponentBuilder() {
    // Each call gives a new builder, and each createScreen() on it gives a new ScreenComponent
    // with its own cached factories.
    return(new ScreenComponentBuilder(null));
  }

  @Override
  public MusicPlayer musicPlayer() {
    return (musicPlayerProvider.get());
  }

  @Override
  public PlaybackSubcomponent.PlaybackSubcomponentBuilder playbackSubcomponentBuilder() {
    // The returned builder's phase starts as null until the caller assigns it.
    return(new PlaybackServiceBuilder(null));
  }

  @Override
  public DaoSongSource daoSongSource() {
    return(daoSongSourceProvider.get());
  }

  /**
   * playlistName starts as null and nothing in this builder sets it, so callers must assign it
   * before build().
   */
  public final class PlayerComponentBuilder
      implements PlayerSubcomponent.PlayerSubcomponentBuilder {

    public String playlistName;

    public PlayerComponentBuilder(ComponentBuilder componentBuilder) {}

    public PlayerSubcomponent build() {
      // Dagger's checkBuilderRequirement throws an IllegalStateException when playlistName is
      // null, so no PlayerComponent is built with a null name.
      Preconditions.checkBuilderRequirement(playlistName, String.class);
      // Each build() creates a new PlayerComponent, so two builds with the same name get separate
      // edit-factory caches.
      return new PlayerComponent(playlistName,null);
    }
  }
  public final class FeatureComponentBuilder
      implements ClipSubcomponent.ClipSubcomponentBuilder {

    public final AppComponent2 appComponent = AppComponent2.this;

    public FeatureComponentBuilder(ComponentBuilder componentBuilder) {}
  }

  public final class ScreenComponentBuilder implements ScreenSubcomponent.ScreenSubcomponentBuilder {

    public ScreenComponentBuilder(ComponentBuilder componentBuilder) {}


    /**
     * initialize() runs inside the new ScreenComponent's constructor, so its providers are ready
     * before any getter is called.
     */
    public ScreenSubcomponent createScreen() {
      return new ScreenComponent(null);
    }
  }

  public final class SearchComponentBuilder implements SearchSubcomponent {

    public String searchName;

    public SearchComponentBuilder(ComponentBuilder componentBuilder) {}
  }

  /**
   * Scope keyed by an artist id that is fixed at construction.
   */
  public final class ClipComponent implements SubcomponentRegistry {

    public final String artistId;

    public ClipComponent(String artistIdParam, ComponentBuilder componentBuilder) {


      this.artistId = artistIdParam;
    }

    /**
     * A new factory per call, each with its own ArtistRepository from artistRepository().
     */
    public ArtistViewModelFactory createArtistViewModelFactory() {
      // artistId is passed through without any check, so a null id reaches ArtistViewModelFactory
      // as null.
      return new ArtistViewModelFactory(
          artistId, allSongsMusicSourceProvider.get(), playerFrameworkProvider.get(),glide(),artistRepository());
    }
  }
  public final class PlaybackServiceBuilder implements PlaybackSubcomponent.PlaybackSubcomponentBuilder {

    public ModifyPlaylistPhase phase;

    public PlaybackServiceBuilder(ComponentBuilder componentBuilder) {}

    public PlaybackSubcomponent build() {
      // phase is passed on as-is with no builder-requirement check, unlike PlayerComponentBuilder,
      // so a null phase reaches PlaybackServiceComponent.
      return new PlaybackServiceComponent(phase, null);
    }
  }
  /**
   * phase is fixed at construction and passed to every ModifyPlaylistViewModelFactory
   * built here.
   */
  public final class PlaybackServiceComponent implements PlaybackSubcomponent {
    public final ModifyPlaylistPhase phase;

    public PlaybackServiceComponent(ModifyPlaylistPhase phaseParam, ComponentBuilder componentBuilder) {


      this.phase = phaseParam;
    }

    @Override
    public ModifyPlaylistViewModelFactory getModifyPlaylistViewModelFactory() {
      // The playlist source and the all-songs source are cached singletons shared by every factory
      // built here; only phase varies between components.
      return
          new ModifyPlaylistViewModelFactory(
              playlistSourceProvider.get(),
              allSongsMusicSourceProvider.get(),
              phase);
    }
  }
  /**
   * Holds a clipName and a back-reference to the outer component.
   */
  public final class ClipComponentBuilder implements SubcomponentRegistry.SubcomponentBuilder {

    public String clipName;

    public final AppComponent2 appComponent = AppComponent2.this;

    public ClipComponentBuilder(ComponentBuilder componentBuilder) {}
  }

  /**
   * Scope for one playlist name. getPlaylistEditViewModelFactory returns what
   * playlistEditViewModelFactoryProvider gives. getPlaylistViewModelFactory builds a new factory on
   * each call.
   */
  public final class PlayerComponent implements PlayerSubcomponent {
    public final String playlistName;

    /**
     * Wraps the name in a Provider because PlaylistEditViewModelFactoryProvider takes its inputs
     * as Providers.
     */
    public Provider<String> playlistNameProvider;

    public Provider<PlaylistEditViewModelFactory> playlistEditViewModelFactoryProvider;

    public PlayerComponent(String playlistNameParam, ComponentBuilder componentBuilder) {


      this.playlistName = playlistNameParam;
      initialize(playlistNameParam);
    }

    /**
     * Runs once per PlayerComponent, so each instance, and each name, gets its own
     * playlistEditViewModelFactoryProvider.
     */
    private void initialize(final String playlistNameParam) {
      // InstanceFactory rejects null, but build() has already checked the name before
      // construction.
      this.playlistNameProvider = InstanceFactory.create(playlistNameParam);
      this.playlistEditViewModelFactoryProvider =
          DoubleCheck.provider(
              new PlaylistEditViewModelFactoryProvider(
                  AppComponent2.this.playerFrameworkProvider,
                  playlistNameProvider,
                  AppComponent2.this.playlistSourceProvider));
    }

    @Override
    public PlaylistEditViewModelFactory getPlaylistEditViewModelFactory() {
      // Returns the same factory on every call for this PlayerComponent, as DoubleCheck caches it.
      return playlistEditViewModelFactoryProvider.get();
    }

    @Override
    public PlaylistViewModelFactory getPlaylistViewModelFactory() {
      // Arguments follow the PlaylistViewModelFactory constructor order.
      return
          new PlaylistViewModelFactory(
              playlistName,
              AppComponent2.this.favSongDaoProvider.get(),
              AppComponent2.this.recentlyPlayedSongDaoProvider.get(),
              AppComponent2.this.playlistDaoProvider.get(),
              AppComponent2.this.playlistSongDaoProvider.get(),
              AppComponent2.this.playerFrameworkProvider.get(),
              AppComponent2.this.playlistSourceProvider.get(),
              AppComponent2.this.allSongsMusicSourceProvider.get(),
              AppComponent2.this.glide(),
              AppComponent2.this.recentlyAddedSongSourceProvider.get());
    }
  }

  /**
   * Each instance has its own DoubleCheck caches. The queue, playback, currently-playing and
   * playlist factories are therefore shared within one ScreenComponent but not across
   * ScreenComponents, while getters that use new build a fresh factory per call.
   */
  public final class ScreenComponent implements ScreenSubcomponent {
    /**
     * Unscoped, so each get() from AlbumViewModelFactory_Factory goes back to
     * AlbumRepositoryFactory.
     */
    public Provider<AlbumRepository> albumRepositoryProvider;

    public Provider<AlbumViewModelFactory> albumViewModelFactoryProvider;

    public Provider<PlaybackViewModelFactory> playbackViewModelFactoryProvider;

    /**
     * The support-package PlaylistViewModelFactory, a different type from the one PlayerComponent
     * builds and from the library one.
     */
    public Provider<app.playlist.support.PlaylistViewModelFactory> playlistViewModelFactoryProvider;

    public Provider<QueueViewModelFactory> queueViewModelFactoryProvider;

      public Provider<CurrentlyPlayingQueueViewModelFactory> currentlyPlayingQueueViewModelFactoryProvider;

    public ScreenComponent(ComponentBuilder componentBuilder) {
      initialize();
    }

    /**
     * albumRepositoryProvider must be set before albumViewModelFactoryProvider, which takes it. The
     * rest read only outer fields, which the AppComponent2 constructor has already filled.
     */
    private void initialize() {
      this.albumRepositoryProvider =
          new AlbumRepositoryFactory(AppComponent2.this.contentResolverProvider);
      this.albumViewModelFactoryProvider =
          DoubleCheck.provider(
              new AlbumViewModelFactory_Factory(
                  albumRepositoryProvider));
      this.queueViewModelFactoryProvider =
          DoubleCheck.provider(
              new QueueViewModelFactoryProvider(
                  AppComponent2.this.allSongsMusicSourceProvider,
                  AppComponent2.this.playerFrameworkProvider,
                  AppComponent2.this.requestManagerProvider));
      this.currentlyPlayingQueueViewModelFactoryProvider =
          DoubleCheck.provider(
              new CurrentlyPlayingQueueViewModelFactoryProvider(
                  AppComponent2.this.playerFrameworkProvider,
                  AppComponent2.this.allSongsMusicSourceProvider));
      this.playbackViewModelFactoryProvider =
          DoubleCheck.provider(
              new PlaybackViewModelFactoryProvider(
                  AppComponent2.this.allSongsMusicSourceProvider,
                  AppComponent2.this.playerFrameworkProvider));
      this.playlistViewModelFactoryProvider =
          DoubleCheck.provider(
              new PlaylistViewModelFactoryProvider(
                  AppComponent2.this.contextProvider,
                  AppComponent2.this.favSongDaoProvider,
                  AppComponent2.this.recentlyPlayedSongDaoProvider,
                  AppComponent2.this.playlistDaoProvider,
                  AppComponent2.this.playlistSongDaoProvider));
    }

    /**
     * A new dashboard factory per call. artistRepository() adds a fresh ArtistRepository, while
     * the other six values come from the outer providers.
     */
    @Override
    public DashboardViewModelFactory getDashboardViewModelFactory() {
      return (new DashboardViewModelFactory(
              AppComponent2.this.playlistSourceProvider.get(),
              AppComponent2.this.artistRepository(),
              AppComponent2.this.playerFrameworkProvider.get(),
              AppComponent2.this.allSongsMusicSourceProvider.get(),
              AppComponent2.this.daoMusicSourceProvider.get(),
              AppComponent2.this.daoSongSourceProvider.get(),
              AppComponent2.this.recentlyAddedSongSourceProvider.get()));
    }

    @Override
    public NowPlayingViewModelFactory getNowPlayingViewModelFactory() {
      // A new factory per call; the playback controller and FavSongDao are the shared singletons.
      return(new NowPlayingViewModelFactory(
              AppComponent2.this.playbackControllerProvider.get(), AppComponent2.this.favSongDaoProvider.get()));
    }

    @Override
    public app.playlist.support.PlaylistViewModelFactory getPlaylistViewModelFactory() {
      return(playlistViewModelFactoryProvider.get());
    }

    @Override
    public PlaybackViewModelFactory getPlaybackViewModelFactory() {
      return(playbackViewModelFactoryProvider.get());
    }

    @Override
    public app.viewmodel.library.PlaylistViewModelFactory getLibraryPlaylistViewModelFactory() {
      // A new library PlaylistViewModelFactory per call, built from the cached playlist source and
      // playback controller.
      return(
              new app.viewmodel.library.PlaylistViewModelFactory(
                      AppComponent2.this.playlistSourceProvider.get(), AppComponent2.this.playbackControllerProvider.get()));
    }

    @Override
    public CurrentlyPlayingQueueViewModelFactory getCurrentlyPlayingQueueViewModelFactory() {
      return (currentlyPlayingQueueViewModelFactoryProvider.get());
    }

    @Override
    public FavoriteSongViewModelFactory getFavoriteSongViewModelFactory() {
      // Takes the same two inputs as getNowPlayingViewModelFactory, with a new factory per call.
      return(
              new FavoriteSongViewModelFactory(
                      AppComponent2.this.playbackControllerProvider.get(), AppComponent2.this.favSongDaoProvider.get()));
    }

    @Override
    public app.viewmodel.library.ArtistViewModelFactory getArtistViewModelFactory() {
      // A new factory per call, each with its own ArtistRepository.
      return(new app.viewmodel.library.ArtistViewModelFactory(AppComponent2.this.artistRepository()));
    }

    /**
     * Builds a fresh AlbumRepository from the ContentResolver each call instead of going through
     * albumRepositoryProvider.
     */
    @Override
    public FullPlayerDetailsViewModelFactory getFullPlayerDetailsViewModelFactory() {
      return(
              new FullPlayerDetailsViewModelFactory(
                      AppComponent2.this.artistRepository(),
                      new AlbumRepository(AppComponent2.this.contentResolver()),
                      AppComponent2.this.playerFrameworkProvider.get()));
    }

    @Override
    public QueueViewModelFactory getQueueViewModelFactory() {
      // Cached per ScreenComponent by DoubleCheck.
      return(queueViewModelFactoryProvider.get());
    }


  }

  /**
   * Holds no state. Each getAlbumSongsViewModelFactory() call builds a new factory with its own
   * AlbumRepository.
   */
  public final class FeatureComponent implements ClipSubcomponent {
    public FeatureComponent(ComponentBuilder componentBuilder) {


    }

    @Override
    public AlbumSongsViewModelFactory getAlbumSongsViewModelFactory() {
      // Builds a new AlbumRepository from contentResolver() on each call rather than using any
      // cached provider.
      return
          new AlbumSongsViewModelFactory(
              AppComponent2.this.allSongsMusicSourceProvider.get(),
              AppComponent2.this.playerFrameworkProvider.get(),
          new AlbumRepository(AppComponent2.this.contentResolver()));
    }
  }
}
