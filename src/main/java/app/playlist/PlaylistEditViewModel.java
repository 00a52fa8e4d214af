/*
 * Holds an in-progress edit of one playlist and publishes how it differs from the saved version.
 * The constructor loads the saved songs once from PlaylistSource as originalSongs and copies them
 * into the mutable currentSongs; each list has a HashSet mirror for membership checks. addSong
 * appends to currentSongs and calls refreshState. refreshState recomputes the deleted, added and
 * unmodified lists and posts a new PlaylistSongState through state, which screens observe.
 */
package app.playlist;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.music.playlist.PlaylistSource;
import app.music.song.SongInfo;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class PlaylistEditViewModel extends ViewModel {

    public PlaylistEditViewModel(String playlistId, PlaylistSource playlistSource) {
        if (playlistId == null) {
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            throw null;
        }
        if (playlistSource == null) {
            Intrinsics.checkNotNullParameter(playlistSource, "playlistSource");
            throw null;
        }
        this.playlistId = playlistId;
        this.playlistSource = playlistSource;
        this.currentState = new PlaylistSongState(null, null, null, null, null, null, 63);
        // Loaded only in this constructor, so later changes in the source are not reflected in
        // originalSongs.
        this.originalSongs = this.playlistSource.getPlaylistSongs(this.playlistId);
        // Set membership relies on SongInfo's equals and hashCode.
        this.originalSongSet = CollectionsKt.toHashSet(this.originalSongs);
        // A separate copy, so songs appended to currentSongs never reach originalSongs.
        List<SongInfo> arrayList = new ArrayList<>();
        arrayList.addAll(this.originalSongs);
        this.currentSongs = arrayList;
        this.currentSongSet = CollectionsKt.toHashSet(this.currentSongs);
        this.stateData = new MutableLiveData<>();
        this.state = this.stateData;
        PlaylistSongState state = this.currentState;
        String playlistName = this.playlistSource.getPlaylistById(this.playlistId).name;
        // Mask 7 keeps the three empty diff lists from the blank state and sets the other three
        // fields. newPlaylistSongs is the currentSongs object itself, so songs added later appear
        // in it without another copy. A null playlist name becomes an empty string.
        this.currentState = PlaylistSongState.copyState(state, null, null, null, this.currentSongs, this.originalSongs, playlistName == null ? "" : playlistName, 7);
        this.refreshState();
    }

    public final String playlistId;

    public final PlaylistSource playlistSource;

    public PlaylistSongState currentState;

    public final List<SongInfo> originalSongs;

    public final HashSet<SongInfo> originalSongSet;

    public final List<SongInfo> currentSongs;

    public final HashSet<SongInfo> currentSongSet;

    public final MutableLiveData<PlaylistSongState> stateData;

    public final LiveData<PlaylistSongState> state;

    // Compares the edited song list with the original one and publishes the result.
    public final void refreshState() {
        PlaylistSongState state = this.currentState;

        List<SongInfo> deletedSongs = new ArrayList<>();
        for (SongInfo it : this.originalSongs) {
            if (!this.currentSongSet.contains(it)) {
                deletedSongs.add(it);
            }
        }

        List<SongInfo> addedSongs = new ArrayList<>();
        for (SongInfo it : this.currentSongs) {
            if (!this.originalSongSet.contains(it)) {
                addedSongs.add(it);
            }
        }

        // Example: original [A, B, C] and current [B, C, D] give deleted [A], added [D] and
        // unmodified [B, C], with added and unmodified kept in current order.
        List<SongInfo> unmodifiedSongs = new ArrayList<>();
        for (SongInfo it : this.currentSongs) {
            if (this.originalSongs.contains(it)) {
                unmodifiedSongs.add(it);
            }
        }

        // Mask 56 keeps newPlaylistSongs, originalPlaylistSongs and playlistName from the previous
        // state and replaces only the three diff lists.
        this.currentState = PlaylistSongState.copyState(state, deletedSongs, unmodifiedSongs, addedSongs, null, null, null, 56);
        // postValue can be called from any thread; if several values are posted before the main
        // thread runs, observers receive only the last one.
        this.stateData.postValue(this.currentState);
    }

    public final void addSong(SongInfo songInfo) {
        if (songInfo == null) {
            Intrinsics.checkNotNullParameter(songInfo, "songInfo");
            throw null;
        } else if (!this.currentSongSet.contains(songInfo)) {
            this.currentSongs.add(songInfo);
            this.currentSongSet.add(songInfo);
            this.refreshState();
        }
    }
}
