/*
 * Drives the two-step create-or-edit playlist flow. It keeps the current ModifyPlaylistPhase,
 * republishes every change through LiveData, and turns NextPhaseEvent and SaveEvent into new
 * phases. When the starting phase already names a playlist, the constructor preloads phase1 with
 * that name and marks the songs the playlist already holds as selected. Saving writes through
 * PlaylistSource: it first removes rows no longer selected from the target playlist, then creates
 * the playlist and inserts the selected songs with their positions. State changes here and in the
 * click listener go through updatePhase, which keeps currentPhase and the LiveData in step.
 */
package app.playlist.phase;

import android.util.Log;

import androidx.lifecycle.LiveData;

import app.database.PlaylistSong;
import app.database.PlaylistSongDao;
import app.music.playlist.PlaylistInfo;
import app.music.playlist.PlaylistSource;
import app.music.song.AllSongsMusicSource;
import app.music.song.SongInfo;

import java.util.ArrayList;
import java.util.Set;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;

public final class ModifyPlaylistViewModel extends ViewModel {

    public final String logTag;

    /**
     * This is the synchronous source of truth read by onEvent and the click listener. The LiveData
     * can lag behind it because updatePhase posts its value.
     */
    public ModifyPlaylistPhase currentPhase;

    public final MutableLiveData<ModifyPlaylistPhase> mutablePhase;

    /**
     * Observers get this read-only view of mutablePhase, so they cannot post values themselves.
     */
    public final LiveData<ModifyPlaylistPhase> phase;

    public final PlaylistSource playlistSource;

    public final AllSongsMusicSource allSongsMusicSource;

    public ModifyPlaylistViewModel(ModifyPlaylistPhase modifyPlaylistPhase,
                                   PlaylistSource playlistSource,
                                   AllSongsMusicSource allSongsMusicSource) {
        super();
        if (modifyPlaylistPhase == null) {
            Intrinsics.checkNotNullParameter(modifyPlaylistPhase, "_phase");
            throw null;
        }
        if (playlistSource == null) {
            Intrinsics.checkNotNullParameter(playlistSource, "playlistSource");
            throw null;
        }
        if (allSongsMusicSource == null) {
            Intrinsics.checkNotNullParameter(allSongsMusicSource, "allSongsMusicSource");
            throw null;
        }
        this.currentPhase = modifyPlaylistPhase;
        this.playlistSource = playlistSource;
        this.allSongsMusicSource = allSongsMusicSource;
        this.logTag = "ModifyPlaylistViewModel";
        this.mutablePhase = new MutableLiveData<>();
        this.phase = this.mutablePhase;
        Log.d(this.logTag, ": ");
        // A null playListInfo keeps the initial phase exactly as given, and nothing is posted from
        // the constructor.
        PlaylistInfo playListInfo = this.currentPhase.phase2.playListInfo;
        if (playListInfo != null) {
            // Editing an existing playlist: preselect the songs it already holds
            String name = playListInfo.name;
            Set playlistSongs;
            if (name == null) {
                playlistSongs = EmptySet.INSTANCE;
            } else {
                // A set makes the per-song membership check below cheap. Matching relies on
                // SongInfo equality between the playlist's songs and the full library.
                playlistSongs = CollectionsKt.toSet(this.playlistSource.getPlaylistSongs(name));
            }
            ModifyPlaylistPhase currentPhase = this.currentPhase;
            String playlistName = playListInfo.name;
            // A null name got an empty set above but still fails here, so an editing phase needs a
            // named playlist.
            if (playlistName == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            PlaylistPhase.Phase1GetPlaylistName phase1 =
                    new PlaylistPhase.Phase1GetPlaylistName(playlistName, true, true);
            Iterable allMusic = this.allSongsMusicSource.getAllMusic();
            ArrayList<SelectableSongInfo> songOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allMusic, 10));
            for (SongInfo singleSong : (Iterable<SongInfo>) allMusic) {
                // Every library song is offered, and it starts selected only if the playlist
                // already contains it. Example: library A, B, C with a playlist holding B gives [A
                // false, B true, C false].
                songOptions.add(new SelectableSongInfo(singleSong, playlistSongs.contains(singleSong)));
            }
            this.updatePhase(currentPhase.copy(phase1,
                    new PlaylistPhase.Phase2SelectSongs(songOptions, true, playListInfo)));
        }
    }

    /**
     * Returns true for a handled event. Any event other than NextPhaseEvent or SaveEvent throws
     * NoWhenBranchMatchedException.
     */
    public final boolean onEvent(PlaylistEvent event) {
        ModifyPlaylistPhase newPhase;
        if (event instanceof PlaylistEvent.NextEvent) {
            if (!Intrinsics.areEqual(event, PlaylistEvent.NextEvent.NextPhaseEvent.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            ModifyPlaylistPhase currentPhase = this.currentPhase;
            // Mask 3 keeps the name and showNextButton, while the passed true becomes
            // phaseStarted.
            PlaylistPhase.Phase1GetPlaylistName phase1 = PlaylistPhase.Phase1GetPlaylistName
                    .copy$default(currentPhase.phase1, null, false, true, 3);
            PlaylistPhase.Phase2SelectSongs phase2 = this.currentPhase.phase2;
            // A fresh all-unselected list, tied to a new PlaylistInfo built from the entered name,
            // is made only when phase2 has not started. Mask 2 leaves the new phase2's
            // phaseStarted false.
            if (!phase2.phaseStarted) {
                PlaylistInfo playlistInfo = new PlaylistInfo(this.currentPhase.phase1.playlistName);
                Iterable allMusic = this.allSongsMusicSource.getAllMusic();
                ArrayList<SelectableSongInfo> songOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allMusic, 10));
                for (SongInfo singleSong : (Iterable<SongInfo>) allMusic) {
                    songOptions.add(new SelectableSongInfo(singleSong, false));
                }
                phase2 = new PlaylistPhase.Phase2SelectSongs(songOptions, false, playlistInfo, 2);
            }

            newPhase = currentPhase.copy(phase1, phase2);
        } else {
            if (!Intrinsics.areEqual(event, SaveEvent.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            PlaylistInfo playlistInfo = this.currentPhase.phase2.playListInfo;
            // Runs whenever phase2 carries a PlaylistInfo with a name. That playlist's rows whose
            // song id is not among the selected ids are deleted before the insert below.
            if (playlistInfo != null && playlistInfo.name != null) {
                // Drop songs that were deselected from the existing playlist
                PlaylistSongDao playlistSongDao = this.playlistSource.playlistSongsDao;
                PlaylistPhase.Phase2SelectSongs phase2 = this.currentPhase.phase2;
                PlaylistInfo phase2Info = phase2.playListInfo;
                if (phase2Info == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String playlistName = phase2Info.name;
                if (playlistName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ArrayList<SelectableSongInfo> selectedOptions = new ArrayList<>();
                for (SelectableSongInfo songOption : phase2.songOptionsList) {
                    if (songOption.selected) {
                        selectedOptions.add(songOption);
                    }
                }
                // Ids are collected in list order, and an empty selection passes an empty list.
                ArrayList<String> selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedOptions, 10));
                for (SelectableSongInfo selectedSongInfo : selectedOptions) {
                    selectedIds.add(selectedSongInfo.songInfo.id);
                }
                playlistSongDao.deleteNotInList(playlistName, selectedIds);
            }

            PlaylistSource playlistSource = this.playlistSource;
            ModifyPlaylistPhase currentPhase = this.currentPhase;
            String playlistName = currentPhase.phase1.playlistName;
            ArrayList<SelectableSongInfo> selectedOptions = new ArrayList<>();
            for (SelectableSongInfo selectableSongInfo : currentPhase.phase2.songOptionsList) {
                if (selectableSongInfo.selected) {
                    selectedOptions.add(selectableSongInfo);
                }
            }
            ArrayList<SongInfo> selectedSongs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedOptions, 10));
            for (SelectableSongInfo songOption : selectedOptions) {
                selectedSongs.add(songOption.songInfo);
            }
            if (playlistName == null) {
                Intrinsics.checkNotNullParameter(playlistName, "playlistName");
                throw null;
            }
            // The name comes from phase1, not from phase2's PlaylistInfo. The info that
            // createPlaylist returns supplies the playlist name stored on each row.
            PlaylistInfo createdInfo = playlistSource.playlistStore.createPlaylist(playlistName);
            PlaylistSongDao playlistSongDao = playlistSource.playlistSongsDao;
            ArrayList<PlaylistSong> playlistSongs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedSongs, 10));
            // index is the song's 0-based position in selection order. For example, selected B and
            // D become rows (B, 0) and (D, 1).
            int index = 0;
            for (SongInfo song : selectedSongs) {
                int nextIndex = index + 1;
                // Guards the position counter against int overflow: past Integer.MAX_VALUE it
                // wraps negative and this throws.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                String createdName = createdInfo.name;
                if (createdName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                playlistSongs.add(new PlaylistSong(song.id, createdName, index));
                index = nextIndex;
            }
            playlistSongDao.insertAll(playlistSongs);
            ModifyPlaylistPhase latestPhase = this.currentPhase;
            // The inner mask 1 keeps the song list and sets phaseStarted to true with the created
            // info. The outer mask 1 keeps phase1.
            newPhase = ModifyPlaylistPhase.copy$default(latestPhase, null,
                    PlaylistPhase.Phase2SelectSongs.copy$default(latestPhase.phase2, null, true, createdInfo, 1), 1);
        }
        this.updatePhase(newPhase);
        return true;
    }

    /**
     * currentPhase is set at once so later reads see the change, while postValue delivers on the
     * main thread. Several posts made before dispatch reach observers as only the latest one.
     */
    public final boolean updatePhase(ModifyPlaylistPhase modifyPlaylistPhase) {
        this.currentPhase = modifyPlaylistPhase;
        this.mutablePhase.postValue(modifyPlaylistPhase);
        return true;
    }
}
