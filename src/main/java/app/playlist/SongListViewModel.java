/*
 * Supplies the song list for one playlist screen, chosen by playlistId. The exact ids "Favorites",
 * "Recently Added" and "Recently Played" have their own sources; any other id is treated as a
 * custom playlist. For favourites, recently played and custom playlists, the constructor maps the
 * dao's LiveData rows to songs through allSongsMusicSource. ListObserver then turns each mapped
 * list into the matching PlaylistSection and posts it to mutableSongs. "Recently Added" instead
 * gets a single post and no source. toPlaylistRequest repeats the same id split to build the play
 * source for a tapped song.
 */
package app.playlist;

import androidx.lifecycle.LiveData;

import app.database.FavSong;
import app.database.PlaylistSong;
import app.database.RecentlyPlayedSong;
import app.music.playlist.PlaylistInfo;
import app.music.playlist.PlaylistSource;
import app.music.song.AllSongsMusicSource;
import app.music.song.MusicSource;
import app.music.song.RecentlyAddedSongSource;
import app.music.song.SongInfo;
import app.playback.source.PlaySource;
import app.queue.ui.PlaybackController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Transformations;
import androidx.arch.core.util.Function;

public final class SongListViewModel extends ViewModel {
    /**
     * A MediatorLiveData, so the mapped dao LiveData can be attached as a source.
     */
    public final MediatorLiveData<PlaylistSection> mutableSongs;

    /**
     * Same object as mutableSongs, exposed as read-only LiveData.
     */
    public final LiveData<PlaylistSection> songs;

    /**
     * Matched by exact string equality, so "favorites" in lower case is treated as a custom
     * playlist id.
     */
    public final String playlistId;

    /**
     * Fetched once in the constructor and wrapped into every section posted afterwards.
     */
    public final PlaylistInfo playlistInfo;

    public final PlaylistSource playlistSource;

    public final AllSongsMusicSource allSongsMusicSource;

    public final PlaybackController playerInteractor;

    public final RecentlyAddedSongSource recentlyAddedSongSource;

    /**
     * Builds the play source for a tapped song. A null song or null id falls back to
     * "SONG_ID_IS_RANDOM".
     */
    public final PlaySource toPlaylistRequest(SongInfo songInfo) {
        PlaySource request;
        String songId;
        // Uses the same id split as the constructor, so a playlist's list and its playback source
        // always agree on the kind.
        if(Intrinsics.areEqual(this.playlistId, "Favorites")) {
            if(songInfo == null || (songId = songInfo.id) == null) {
                songId = "SONG_ID_IS_RANDOM";
            }

            request = new PlaySource.SongSource.FavoriteSongSource(songId);
        } else if(Intrinsics.areEqual(this.playlistId, "Recently Added")) {
            if(songInfo == null || (songId = songInfo.id) == null) {
                songId = "SONG_ID_IS_RANDOM";
            }

            request = new PlaySource.SongSource.RecentlyAddedSource(songId);
        } else if(Intrinsics.areEqual(this.playlistId, "Recently Played")) {
            if(songInfo == null || (songId = songInfo.id) == null) {
                songId = "SONG_ID_IS_RANDOM";
            }

            request = new PlaySource.SongSource.RecentlyPlayedSource(songId);
        } else {
            if(songInfo == null || (songId = songInfo.id) == null) {
                songId = "SONG_ID_IS_RANDOM";
            }

            // For example, playlistId "P1" with a null song gives CustomPlaylistSource("P1",
            // "SONG_ID_IS_RANDOM").
            request = new PlaySource.SongSource.CustomPlaylistSource(this.playlistId, songId);
      }

      return request;
    }


    /**
     * Posts one kind of section per instance, chosen by count: 0 favourites, 1 recently played, 2
     * custom. Any other count throws on the first change.
     */
    private final class ListObserver implements Observer {
        final int count;

        /**
         * Stored as Object and cast back to SongListViewModel on each change.
         */
        private final Object viewModel;

        ListObserver(int pPos, Object viewModel) {
            count = pPos;
            this.viewModel= viewModel;
         }

        @Override
        public final void onChanged(Object o) {
            List items;

            switch(this.count) {
                case 0: {
                    items = (List)o ;
                   SongListViewModel songListViewModel = (SongListViewModel)this.viewModel;
                   Intrinsics.checkExpressionValueIsNotNull(items, "it");
                   // postValue may run off the main thread. Several posts before delivery collapse
                   // into the last one.
                   songListViewModel.mutableSongs.postValue(new PlaylistSection.FavoriteSection(songListViewModel.playlistInfo, items));
                  break;
                  }
                case 1: {
                    items = (List)o;
                    SongListViewModel songListViewModel = (SongListViewModel)this.viewModel;
                    Intrinsics.checkExpressionValueIsNotNull(items, "it");
                    songListViewModel.mutableSongs.postValue(new PlaylistSection.RecentlyPlayedSection(songListViewModel.playlistInfo, items));
                        break;
                }
                case 2: {
                    items = (List)o;
                    SongListViewModel songListViewModel = (SongListViewModel)this.viewModel;
                    Intrinsics.checkExpressionValueIsNotNull(items, "it");
                    songListViewModel.mutableSongs.postValue(new PlaylistSection.CustomSection(songListViewModel.playlistInfo, items));
                        break;
                }
                default:
                    throw null;

            }
        }
    }



    /**
     * playerInteractor is stored without a null check, unlike the other arguments.
     */
    public SongListViewModel(String playlistId, PlaylistSource playListSource,
                             AllSongsMusicSource allSongsMusicSource,
                             PlaybackController playerInteractor,
                             RecentlyAddedSongSource recentlyAddedSongSource) {

        super();

        if(playlistId == null) {
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            throw null;
        } else {
            if(playListSource == null) {
                Intrinsics.checkNotNullParameter(playListSource, "playListSource");
                throw null;
            } else {
                if(allSongsMusicSource == null) {
                    Intrinsics.checkNotNullParameter(allSongsMusicSource, "allSongsMusicSource");
                    throw null;
                } else {
                    if(recentlyAddedSongSource == null) {
                        Intrinsics.checkNotNullParameter(recentlyAddedSongSource, "recentlyAddedSongSource");
                        throw null;
                    } else {
                        this.playlistId = playlistId;
                        this.playlistSource = playListSource;
                        this.allSongsMusicSource= allSongsMusicSource;
                        this.playerInteractor = playerInteractor;
                        this.recentlyAddedSongSource = recentlyAddedSongSource;

                        // Created before the branching below so the "Recently Added" branch can
                        // post to it directly.
                        this.mutableSongs = new MediatorLiveData<>();
                        this.songs = this.mutableSongs;

                        // Fetched before the id split so every branch can wrap it into its
                        // section.
                        playlistInfo = this.playlistSource.getPlaylistById(playlistId);
                        String id = this.playlistId;
                        LiveData liveData;
                        ListObserver listObserver;
                        MediatorLiveData<PlaylistSection> target;


                        if (Intrinsics.areEqual(id, "Favorites")) {
                            target = this.mutableSongs;
                            // Transformations.map runs this function on the main thread for every
                            // list the favourites dao emits.
                            liveData = Transformations.map(this.playlistSource.favSongDao.observeAll(), new Function() {
                                         @Override
                                         public Object apply(Object o) {
                                              Iterable items = (List)o;
                                              Intrinsics.checkExpressionValueIsNotNull(items, "it");
                                              // Pre-sizes the result with the row count, because
                                              // items is a List; collectionSizeOrDefault falls
                                              // back to 10 only for non-collections.
                                              Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items,10));

                                              Object element;
                                              Object song;

                                               // The result.add call sits in the loop's update
                                               // clause, so each looked-up song is appended after
                                               // its body runs and row order is kept.
                                               for(Iterator iterator = items.iterator(); iterator.hasNext(); result.add(song)) {
                                                   element = iterator.next();
                                                   FavSong it = (FavSong)element;
                                                   MusicSource source = SongListViewModel.this.allSongsMusicSource;
                                                   // A null row throws a NullPointerException and ends
                                                   // the mapping.
                                                   if (it == null) {
                                                       throw null;
                                                   }
                                                   if (source == null) {
                                                       Intrinsics.checkNotNullParameter(source, "allSongsMusicSource");
                                                       throw null;
                                                   }

                                                       song = source.getSongManager().getSongById(it.songId);

                                              }

                                               return (List<SongInfo>)result;
                                    }
                      });
                        listObserver = new ListObserver(0,this);

                     } else if (Intrinsics.areEqual(id, "Recently Added")) {
                            // Posts one section and returns before any source is added, so this
                            // screen gets no further updates from this view model.
                            mutableSongs.postValue(new PlaylistSection.RecentlyAddedSection
                                    (playlistInfo, this.recentlyAddedSongSource.getSongManager().songs));
                            return;

                             } else if (Intrinsics.areEqual(id, "Recently Played")) {
                                    target = this.mutableSongs;
                                         // Maps recently played rows to songs with the same loop
                                         // shape as the favourites branch.
                                         liveData = Transformations.map(this.playlistSource.recentlyPlayedDao.observeAll()
                                                 , new Function() {
                                                      @Override
                                                      public Object apply(Object o) {
                                                            Iterable items = (List)o;
                                                                Intrinsics.checkExpressionValueIsNotNull(items, "it");
                                                                 Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items,10));

                                                                    Object element;
                                                                    Object song;

                                                                  for(Iterator iterator = items.iterator(); iterator.hasNext(); result.add(song)) {
                                                                     element = iterator.next();
                                                                     RecentlyPlayedSong it = (RecentlyPlayedSong)element;
                                                                     MusicSource source = SongListViewModel.this.allSongsMusicSource;
                                                                     if (it == null) {
                                                                         throw null;
                                                                     }
                                                                     if (source == null) {
                                                                         Intrinsics.checkNotNullParameter(source, "allSongsMusicSource");
                                                                         throw null;
                                                                     }

                                                                      song = source.getSongManager().getSongById(it.songId);

                                                            }

                                                  return (List)result;
                                         }
                          });
                            listObserver = new ListObserver(1, this);

                              } else {
                             target = this.mutableSongs;
                             // Observes only the rows of this playlistId and keeps the dao's row
                             // order in the mapped list.
                             liveData = Transformations.map(this.playlistSource.playlistSongsDao.observeByPlaylist(this.playlistId), new Function() {
                                    @Override
                                    public Object apply(Object o) {
                                    Iterable items = (List)o;
                                     Intrinsics.checkExpressionValueIsNotNull(items, "it");

                                 Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items,10));

                                 Iterator iterator = items.iterator();

                                     while(iterator.hasNext()) {
                                      Object element = iterator.next();

                                       PlaylistSong it = (PlaylistSong)element;
                                       MusicSource source = SongListViewModel.this.allSongsMusicSource;
                                       if (it == null) {
                                           throw null;
                                       }
                                       if (source == null) {
                                           Intrinsics.checkNotNullParameter(source, "allSongsMusicSource");
                                           throw null;
                                       }
                                        // Each song is looked up by the row's songId, one lookup
                                        // per row.
                                        Object song = source.getSongManager().getSongById(it.songId);

                                      result.add(song);
                                  }

                                 return (List)result;
                                  }
                         }
                        );
                              listObserver = new ListObserver(2, this);
                        }

                            // A MediatorLiveData observes its sources only while it has active
                            // observers, so rows are mapped and posted only while the screen
                            // observes songs.
                            target.addSource(liveData, listObserver);
                     }
                }
            }
        }
    }

}
