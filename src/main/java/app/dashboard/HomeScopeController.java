/*
 * Works on a single song, found by passing artistId to the song manager's getSongById through a
 * lazy value that SongInfoProvider fills. playItem changes stored data according to the kind of
 * HomeItem it gets. The play methods start playback of that song through a PlaybackController,
 * each with a different play source. The constructor checks its dependencies, chooses the
 * controller from a bit mask, then reads the lazy song at once to publish the song's artist as the
 * first state. Because of that read, the song lookup always runs during construction rather than
 * on first use.
 */
package app.dashboard;

import androidx.lifecycle.LiveData;

import app.database.PlaylistSong;
import app.music.artist.ArtistInfo;
import app.music.artist.ArtistRepository;
import app.music.playlist.PlaylistSource;
import app.music.song.AllSongsMusicSource;
import app.music.song.DaoMusicSource;
import app.music.song.DaoSongSource;
import app.music.song.RecentlyAddedSongSource;
import app.music.song.SongInfo;
import app.playback.source.PlaySource;
import app.playback.source.PlayerFramework;
import app.queue.ui.PlaybackController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyKt;
import androidx.lifecycle.MutableLiveData;

public final class HomeScopeController {


    /**
     * Lazy holder of the song. The constructor's read resolves it, and later reads return the same
     * cached result.
     */
    public final kotlin.Lazy songInfo;

    public final RecentlyAddedSongSource recentlyAddedSongSource;

    public final PlaybackController playerInteractor;

    /**
     * Writable state. It holds the artist section posted by the constructor; no other method here
     * posts to it.
     */
    public final MutableLiveData<DashboardSection> mutableState;

    /**
     * Same object as mutableState, exposed under the read-only LiveData type so callers can
     * observe but not post.
     */
    public final LiveData<DashboardSection> state;

    public final DaoMusicSource favMusicSource;

    public final PlaylistSource playlistSource;

    public final AllSongsMusicSource allSongsMusicSource;

    /**
     * Passed as the song id to getSongById here and in SongInfoProvider, and as the id of the
     * favourite, recently added and recently played play sources. Not null-checked by the
     * constructor.
     */
    public final String artistId;
    public final ArtistRepository artistSource;
    public final DaoSongSource recentlyPlayedMusicSource;

    public final SongInfo getSongInfo() {
        // The first call runs SongInfoProvider; later calls return the same cached song.
        return (SongInfo)this.songInfo.getValue();
    }

    /**
     * Changes stored data only and starts no playback. Each branch acts on the controller's own
     * song id, not on data taken from the item, except the playlist branch, which uses the item's
     * title.
     */
    public final void playItem(HomeItem item) {
        if(item == null) {
            // A null item is rejected with an exception.
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        } else {
            if(item instanceof HomeItem.FavSongItem) {
                // Removes the current song from the favourites source.
                this.favMusicSource.removeSong(this.getSongInfo().id);
            } else if(item instanceof HomeItem.RecentlyAddedItem) {
                // nothing to do for recently added songs
            } else if(item instanceof HomeItem.RecentlyPlayedItem) {
                // Goes straight to the dao and deletes every recently played row with the current
                // song's id.
                this.recentlyPlayedMusicSource.dao.deleteBySongId(this.getSongInfo().id);
            } else {
                if(!(item instanceof HomeItem.CustomPlaylistItem)) {
                    // Any other HomeItem subclass ends here with NoWhenBranchMatchedException, so
                    // a new kind needs its own branch.
                    throw new NoWhenBranchMatchedException();
                }

                PlaylistSource source = this.playlistSource;
                // The item's title is used as the playlist id.
                String playlistId = item.getTitle();
                String songId = this.getSongInfo().id;
                if(playlistId == null) {
                    Intrinsics.checkNotNullParameter(playlistId, "playlistId");
                    throw null;
                }

                if(songId == null) {
                    Intrinsics.checkNotNullParameter(songId, "songId");
                    throw null;
                }

                // The song goes last in the playlist, unless it is there already.
                java.util.List<PlaylistSong> entries = source.playlistSongsDao.getByPlaylist(playlistId);
                // The scan visits every entry without stopping early. The new row's position is
                // the entry count before insertion; with 3 existing entries the song is inserted
                // at position 3.
                boolean present = false;
                for (PlaylistSong entry : entries) {
                    present |= entry.songId.equals(songId);
                }
                if (!present) {
                    // Inserts a one-element list, so at most one row is added per call.
                    source.playlistSongsDao.insertAll(java.util.Collections.singletonList(new PlaylistSong(songId, playlistId, entries.size())));
                }
                // Runs whether or not a row was inserted; its return value is not used here.
                source.getPlaylists();
            }

        }
    }



    /**
     * Looks the song up again through the song manager rather than using the cached songInfo, then
     * plays it with a favourites source keyed by artistId.
     */
    public final void playFavorites() {
        PlaybackController interactor = this.playerInteractor;
        SongInfo song = this.allSongsMusicSource.getSongManager().getSongById(this.artistId);
        interactor.playSong(song, new PlaySource.SongSource.FavoriteSongSource(this.artistId));
    }

    /**
     * Same lookup as playFavorites, but playback starts from a recently added source.
     */
    public final void playRecentlyAdded() {
        PlaybackController interactor = this.playerInteractor;
        SongInfo song = this.allSongsMusicSource.getSongManager().getSongById(this.artistId);
        interactor.playSong(song, new PlaySource.SongSource.RecentlyAddedSource(this.artistId));
    }

    /**
     * Same lookup, but playback starts from a recently played source.
     */
    public final void playRecentlyPlayed() {
        PlaybackController interactor = this.playerInteractor;
        SongInfo song = this.allSongsMusicSource.getSongManager().getSongById(this.artistId);
        interactor.playSong(song, new PlaySource.SongSource.RecentlyPlayedSource(this.artistId));
    }

    /**
     * Starts playback of the cached song from a custom playlist source built from the given
     * playlist id and the song's id. Nothing is written to the playlist.
     */
    public final void addToPlaylist(String playlistId) {
        if(playlistId == null) {
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            throw null;
        } else {
            PlaybackController interactor = this.playerInteractor;
            SongInfo song = this.getSongInfo();
            interactor.playSong(song, new PlaySource.SongSource.CustomPlaylistSource(playlistId, this.getSongInfo().id));
        }
    }

    /**
     * pPos is a bit mask, and only bit value 256 is tested. artistId is stored unchecked; every
     * other dependency must be non-null or the constructor throws before assigning any field.
     */
    public HomeScopeController(String artistId, ArtistRepository artistSource,
                               AllSongsMusicSource allSongsMusicSource,
                               DaoMusicSource favMusicSource,
                               RecentlyAddedSongSource recentlyAddedSongSource,
                               DaoSongSource recentlyPlayedMusicSource,
                               PlayerFramework playerFramework,
                               PlaylistSource playlistSource,
                               PlaybackController playerInteractor, int pPos) {


        super();
        PlaybackController interactor;
        // bit 8 of the mask asks for the default player interactor
        if((pPos & 256) != 0) {
            // For example, pPos 256 or 257 builds a new controller over playerFramework with an
            // empty source and ignores the passed playerInteractor. pPos 0 uses the argument,
            // which the chain below then requires to be non-null.
            interactor = new PlaybackController(playerFramework, PlaySource.EmptySource.INSTANCE);
        } else {
            interactor = playerInteractor;
        }



        // Checks run in this order and the first null throws. playerFramework is required even
        // when the mask bit is clear and it goes unused.
        if(artistSource == null) {
            Intrinsics.checkNotNullParameter(artistSource, "artistSource");
            throw null;
        } else {
            if(allSongsMusicSource== null) {
                Intrinsics.checkNotNullParameter(allSongsMusicSource, "allSongsMusicSource");
                throw null;
            } else {
                if(favMusicSource == null) {
                    Intrinsics.checkNotNullParameter(favMusicSource, "favMusicSource");
                    throw null;
                } else {
                    if(recentlyAddedSongSource == null) {
                        Intrinsics.checkNotNullParameter(recentlyAddedSongSource, "recentlyAddedSongSource");
                        throw null;
                    } else {
                        if(recentlyPlayedMusicSource == null) {
                            Intrinsics.checkNotNullParameter(recentlyPlayedMusicSource, "recentlyPlayedMusicSource");
                            throw null;
                        } else {
                            if(playerFramework == null) {
                                Intrinsics.checkNotNullParameter(playerFramework, "playerFramework");
                                throw null;
                            } else {
                                if(playlistSource == null) {
                                    Intrinsics.checkNotNullParameter(playlistSource, "playlistSource");
                                    throw null;
                                } else {
                                    if(interactor == null) {
                                        // The chosen controller is reported under the name
                                        // "playerInteractor" whichever way it was obtained.
                                        Intrinsics.checkNotNullParameter(interactor, "playerInteractor");
                                        throw null;
                                    } else {
                                        this.artistId = artistId;
                                        this.artistSource = artistSource;
                                        this.allSongsMusicSource= allSongsMusicSource;
                                        this.favMusicSource = favMusicSource;
                                        this.recentlyAddedSongSource = recentlyAddedSongSource;
                                        this.recentlyPlayedMusicSource = recentlyPlayedMusicSource;
                                        this.playlistSource = playlistSource;
                                        this.playerInteractor = interactor;
                                        // Must be assigned before getSongInfo is called below,
                                        // because that call reads this lazy.
                                        this.songInfo = LazyKt.lazy(new SongInfoProvider(this));


                                        // Created empty; the artist section below is its first
                                        // value.
                                        this.mutableState = new MutableLiveData<>();
                                        this.state = this.mutableState;

                                        ArtistRepository artistRepository = this.artistSource;
                                        // This read of getSongInfo forces the song lookup now, and
                                        // the song's artistId is then passed to findArtist.
                                        ArtistInfo artistInfo = artistRepository.lookup.findArtist(this.getSongInfo().artistId);
                                        if (artistInfo == null) {
                                            // No artist for the song's artistId makes construction
                                            // fail here, so a controller never exists without an
                                            // artist state.
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }

                                        // postValue hands the value to the main thread, so
                                        // observers receive it after the constructor returns.
                                        this.mutableState.postValue(new DashboardSection.ArtistState(artistInfo));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
