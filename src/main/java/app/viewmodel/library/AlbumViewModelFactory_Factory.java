package app.viewmodel.library;

import app.music.album.AlbumRepository;

public final class AlbumViewModelFactory_Factory implements p.a.b_2 {
  public final r.a.a<AlbumRepository> albumSourceProvider;

  public AlbumViewModelFactory_Factory(r.a.a<AlbumRepository> albumSourceProvider) {
    this.albumSourceProvider = albumSourceProvider;
  }

  @Override
  public Object get() {
    // Each get builds a new AlbumViewModelFactory from the provider's value at that moment.
    return new AlbumViewModelFactory(albumSourceProvider.get());
  }

}
