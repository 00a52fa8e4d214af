/*
 * Turns media browser updates into the LiveData that the full player screen watches. The
 * constructor subscribes to the framework's player-state stream, then applies the framework's
 * current media state once, so a playing song shows before the first update arrives.
 * applyMediaState builds a SongInfo from the song metadata, asks the favorites DAO and the artist
 * lookup about it, and posts a CurrentlyPlayingSong plus the playback duration. Click listeners
 * read mutableState and the favorite listener also writes it. The state and duration fields are
 * the same objects as mutableState and mutableDuration, typed as read-only LiveData.
 */
package app.player.fullplayer;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.music.artist.ArtistRepository;
import app.music.song.DaoMusicSource;
import app.music.song.SongInfo;
import app.playback.source.MediaBrowserState;
import app.playback.source.PlayerFramework;
import app.playback.source.PlaybackState;
import app.playback.source.RepeatState;
import app.playback.source.ShuffleState;
import app.player.state.Duration;
import app.queue.ui.PlaybackController;
import app.music.artist.ArtistInfo;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Builds the player state and the playback duration from media browser updates.
 */
public final class FullPlayerViewModel extends ViewModel {
    public final LiveData<Duration> duration;
    public final DaoMusicSource favMusicSource;
    public final ArtistRepository artistSource;
    public final PlaybackController playerInteractor;
    public final PlayerFramework playerFramework;
    public final MutableLiveData<PlayerState> mutableState;
    public final MutableLiveData<Duration> mutableDuration;
    public final LiveData<PlayerState> state;
    /**
     * Holds the stream subscription so onCleared can end it.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FullPlayerViewModel(PlaybackController playerInteractor, PlayerFramework playerFramework, DaoMusicSource favMusicSource, ArtistRepository artistSource) {
        this.playerInteractor = playerInteractor;
        this.playerFramework = playerFramework;
        this.favMusicSource = favMusicSource;
        this.artistSource = artistSource;
        mutableState = new MutableLiveData<>();
        state = mutableState;
        mutableDuration = new MutableLiveData<>();
        duration = mutableDuration;
        // Rebuild the player state on every media state update
        compositeDisposable.add(this.playerFramework.getPlayerState().subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                MediaBrowserState mediaState = (MediaBrowserState) obj;
                FullPlayerViewModel fullPlayerViewModel = FullPlayerViewModel.this;
                fullPlayerViewModel.applyMediaState(mediaState);
            }
        }));
        applyMediaState(this.playerFramework.getMediaState().state);
    }

    /** The subscriptions to the longer-lived controller end with this view model. */
    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
    }

    public final void applyMediaState(MediaBrowserState mediaState) {
        SongInfo song;
        MediaMetadataCompat currentSong = mediaState.currentSong;
        if (currentSong != null) {
            MediaDescriptionCompat description = currentSong.getDescription();
            // The id is the description's title text; a missing description or title becomes the
            // four-letter text null through String.valueOf, not a null reference.
            String id = String.valueOf(description != null ? description.getTitle() : null);
            String artistIdValue = currentSong.getString("ARTIST_ID");
            // Missing artist, media and album ids become empty strings, while the date, the art
            // URI and the last artist id below stay null when absent.
            String artistId = artistIdValue == null ? "" : artistIdValue;
            String mediaIdValue = currentSong.getString("android.media.metadata.MEDIA_ID");
            String mediaId = mediaIdValue == null ? "" : mediaIdValue;
            String albumIdValue = currentSong.getString("ALBUM_ID");
            String albumId = albumIdValue == null ? "" : albumIdValue;
            String date = currentSong.getString("android.media.metadata.DATE");
            String artUri = currentSong.getString("android.media.metadata.ART_URI");
            String songArtistId = currentSong.getString("ARTIST_ID");
            song = new SongInfo(id, artistId, mediaId, albumId, date, artUri, songArtistId);
        } else {
            song = null;
        }
        // When no song is loaded nothing is posted, so the previous state and duration stay
        // visible.
        if (song != null) {
            MutableLiveData<PlayerState> stateHolder = this.mutableState;
            String songId = song.id;
            // A song counts as a favorite when the DAO holds at least one row for its id, queried
            // on every update.
            boolean inFavoriteList = songId != null && this.favMusicSource.dao.countBySongId(songId) > 0;
            ShuffleState shuffleState = mediaState.shuffleState;
            PlaybackState playbackState = mediaState.playbackState;
            RepeatState repeatState = mediaState.repeatState;
            ArtistInfo artistInfo = this.artistSource.lookup.findArtist(song.artistId);
            if (artistInfo == null) {
                // An artist that the repository does not hold, such as one added since it loaded,
                // is shown by the song's own artist id and name.
                artistInfo = new ArtistInfo(song.artistId, currentSong.getString("android.media.metadata.ARTIST"), null, null);
            }
            // postValue hands the value to the main thread, so this works from whatever thread the
            // subscription delivers on; if several posts happen before delivery, observers see
            // only the last.
            stateHolder.postValue(new PlayerState.CurrentlyPlayingSong(song, inFavoriteList, shuffleState, playbackState, repeatState, artistInfo));
            mutableDuration.postValue(mediaState.playbackState.getDuration());
        }
    }
}
