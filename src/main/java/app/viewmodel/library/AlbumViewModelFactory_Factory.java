/*
 * Dagger factory for AlbumViewModelFactory: each get call asks the provider for an AlbumRepository
 * and wraps it in a new AlbumViewModelFactory, so instances are not reused here.
 */
package app.viewmodel.library;

import app.music.album.AlbumRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AlbumViewModelFactory_Factory implements Factory {
  public final Provider<AlbumRepository> albumSourceProvider;

  public AlbumViewModelFactory_Factory(Provider<AlbumRepository> albumSourceProvider) {
    this.albumSourceProvider = albumSourceProvider;
  }

  @Override
  public Object get() {
    return new AlbumViewModelFactory(albumSourceProvider.get());
  }

}
