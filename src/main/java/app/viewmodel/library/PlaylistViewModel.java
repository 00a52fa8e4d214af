/*
 * Loads the playlists from the playlist source once, when the view model is built, and exposes
 * them as LiveData; it also holds the playback controller it is given.
 */
package app.viewmodel.library;

import android.util.Log;

import java.util.List;

import app.music.playlist.PlaylistInfo;
import app.music.playlist.PlaylistSource;
import app.queue.ui.PlaybackController;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistViewModel extends ViewModel {
    public final MutableLiveData<List<PlaylistInfo>> playlists;
    public final PlaylistSource playlistSource;
    public final PlaybackController playerInteractor;

    public PlaylistViewModel(PlaylistSource playlistSource, PlaybackController playerInteractor) {
        super();
        if (playlistSource == null) {
            Intrinsics.checkNotNullParameter(playlistSource, "playlistSource");
            throw null;
        }
        if (playerInteractor == null) {
            Intrinsics.checkNotNullParameter(playerInteractor, "playerInteractor");
            throw null;
        }
        this.playlistSource = playlistSource;
        this.playerInteractor = playerInteractor;
        MutableLiveData<List<PlaylistInfo>> playlistData = new MutableLiveData<>();
        // getPlaylists is called twice: once for the logged count and once for the stored value.
        List<PlaylistInfo> values = playlistSource.getPlaylists();
        // values.size() throws if getPlaylists returns null, so a source with no playlists has to
        // return an empty list.
        Log.d("PlaylistViewModel", "Playlist values " + values.size());
        // Observers get the list from this second call, and postValue delivers it on the main
        // thread after the constructor returns.
        playlistData.postValue(playlistSource.getPlaylists());
        this.playlists = playlistData;
    }
}
