/*
 * Defines a fixed set of media categories, each a singleton subclass carrying a label string, plus
 * VALUES listing all seven and a null NONE marker.
 */
package app.media.session2;

public abstract class MediaCategory {
  /**
   * The order differs from declaration order: Album, Artist, RecentlyAdded, AllSongs,
   * RecentlyPlayed, FavSong, then Playlist; any lookup by position follows this order.
   */
  public static final MediaCategory[] VALUES = {
      AlbumCategory.INSTANCE,
      ArtistCategory.INSTANCE,
      RecentlyAddedCategory.INSTANCE,
      AllSongsCategory.INSTANCE,
      RecentlyPlayedCategory.INSTANCE,
      FavSongCategory.INSTANCE,
      PlaylistCategory.INSTANCE

  };
  /**
   * NONE is null, so compare it with == and check for it before reading label.
   */
  public static final MediaCategory NONE = null;
  public final String label;

  /**
   * Equality is identity because no subclass overrides equals, so a second instance made with new
   * never equals INSTANCE.
   */
  public MediaCategory(String label) {
    this.label = label;
  }

  public static final class AlbumCategory extends MediaCategory {

    public static final AlbumCategory INSTANCE = new AlbumCategory();

    public AlbumCategory() {
      // Labels are plain strings; some carry a MEDIA_ prefix and some, such as ALL_SONGS, do not.
      super("MEDIA_ALBUM");
    }
  }

  public static final class PlaylistCategory extends MediaCategory {
    public static final PlaylistCategory INSTANCE = new PlaylistCategory();

    public PlaylistCategory() {
      super("MEDIA_PLAYLIST");
    }
  }

  public static final class ArtistCategory extends MediaCategory {
    public static final ArtistCategory INSTANCE = new ArtistCategory();

    public ArtistCategory() {
      super("MEDIA_ARTIST");
    }
  }

  public static final class RecentlyAddedCategory extends MediaCategory {
    public static final RecentlyAddedCategory INSTANCE = new RecentlyAddedCategory();

    public RecentlyAddedCategory() {
      super("MEDIA_RECENTLY_ADDED");
    }
  }

  public static final class AllSongsCategory extends MediaCategory {
    public static final AllSongsCategory INSTANCE = new AllSongsCategory();

    public AllSongsCategory() {
      super("ALL_SONGS");
    }
  }

  public static final class RecentlyPlayedCategory extends MediaCategory {
    public static final RecentlyPlayedCategory INSTANCE = new RecentlyPlayedCategory();

    public RecentlyPlayedCategory() {
      super("RECENTLY_PLAYED");
    }
  }


  public static final class FavSongCategory extends MediaCategory {
    public static final FavSongCategory INSTANCE = new FavSongCategory();

    public FavSongCategory() {
      super("FAV_SONG");
    }
  }
}
