/*
 * Toggles whether the playing song is a favorite when the button is clicked. It reads the current
 * PlayerState from the fragment's view model and does nothing unless that state is a
 * CurrentlyPlayingSong. A song already marked favorite is removed from the favorites source.
 * Otherwise a FavSong row is inserted with the current time, and the matching library song is put
 * in the queue's id map. Either way, a copy of the state with the flag flipped and the other five
 * fields kept is posted back to the same LiveData.
 */
package app.player.fullplayer;

import android.view.View;

import app.database.FavSong;
import app.music.song.DaoMusicSource;
import app.music.song.SongInfo;
import app.music.song.SongQueue;
import app.playback.source.PlaybackState;
import app.playback.source.RepeatState;
import app.playback.source.ShuffleState;
import app.music.artist.ArtistInfo;

import com.lanvaro.calc.presentation.fullPlayerv2.FullPlayerV2Fragment;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import androidx.lifecycle.MutableLiveData;

public final class FavoriteClickListener implements View.OnClickListener {
    /**
     * Supplies the fragment whose view model is read on each click.
     */
    public final FullPlayerV2Fragment.StateObserver host;

    @Override
    public final void onClick(View v) {
        FullPlayerViewModel viewModelOf = FullPlayerV2Fragment.viewModelOf(this.host.fragment);
        PlayerState playerState = (PlayerState) viewModelOf.mutableState.getValue();
        if (playerState != null) {
            if (playerState instanceof PlayerState.CurrentlyPlayingSong) {
                PlayerState.CurrentlyPlayingSong currentlyPlayingSong = (PlayerState.CurrentlyPlayingSong) playerState;
                if (currentlyPlayingSong.favoriteState) {
                    viewModelOf.favMusicSource.removeSong(currentlyPlayingSong.songInfo.id);
                } else {
                    DaoMusicSource daoMusicSource = viewModelOf.favMusicSource;
                    SongInfo songInfo = currentlyPlayingSong.songInfo;
                    daoMusicSource.dao.insert(new FavSong(songInfo.id, new Date()));
                    SongQueue queue = daoMusicSource.getSongManager();
                    // Adds the library's song with the same id to the queue unless it is already there
                    Iterator<SongInfo> it = daoMusicSource.allSongsSource.getAllMusic().iterator();
                    SongInfo song;
                    // Linear search: the loop ends on the first library song whose id equals the
                    // playing one, or with song set to null when the list runs out.
                    do {
                        if (!it.hasNext()) {
                            // A playing song that the loaded library lacks (added since it loaded)
                            // stays out of the queue; the favorite row above is stored.
                            song = null;
                            break;
                        }
                        song = it.next();
                    } while (!Objects.equals(song.id, songInfo.id));
                    Map<String, SongInfo> songsById = queue.songsById;
                    String songId = song == null ? null : song.id;
                    // The containsKey check leaves an existing entry for that id as it is.
                    if (song != null && !songsById.containsKey(songId)) {
                        songsById.put(songId, song);
                    }
                }
                MutableLiveData<PlayerState> stateHolder = viewModelOf.mutableState;
                // For example, a state with favoriteState true leads to removeSong above and a
                // posted state with false; once that value is delivered, the next click reads
                // false and inserts again.
                boolean newFavoriteState = !currentlyPlayingSong.favoriteState;
                SongInfo songInfo2 = currentlyPlayingSong.songInfo;
                ShuffleState shuffleState = currentlyPlayingSong.shuffleState;
                PlaybackState playbackState = currentlyPlayingSong.playbackState;
                RepeatState repeatState = currentlyPlayingSong.repeatState;
                ArtistInfo artistInfo = currentlyPlayingSong.artistInfo;
                stateHolder.postValue(new PlayerState.CurrentlyPlayingSong(songInfo2, newFavoriteState, shuffleState, playbackState, repeatState, artistInfo));
            }
        }
    }

    public FavoriteClickListener(FullPlayerV2Fragment.StateObserver host, PlayerState playerState) {
        this.host = host;
    }
}
