/*
 * Toggles one song's selection in the view model's song step when its row is clicked. It rebuilds
 * the option list with the matching entry flipped and publishes a new phase through updatePhase,
 * keeping phase1 and the rest of phase2.
 */
package app.playlist.phase;

import android.view.View;

import app.ui.AdapterEvent;

import com.lanvaro.calc.presentation.playlist.createEditPlaylist.Phase2SelectSongsFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class SongSelectionClickListener implements View.OnClickListener {

    public SongSelectionClickListener(Phase2SelectSongsFragment.SongItemBinder fragment,
                                      AdapterEvent songInfoHolder) {
        this.fragment = fragment;
        this.songInfoHolder = songInfoHolder;
    }

    @Override
    public final void onClick(View it) {
        ModifyPlaylistViewModel viewModel = Phase2SelectSongsFragment.viewModelOf(this.fragment.fragment);
        AdapterEvent adapterEvent = this.songInfoHolder;
        // The holder must be a BindItemView, and any other AdapterEvent throws ClassCastException
        // here.
        SelectableSongInfo songOption =
                (SelectableSongInfo) ((AdapterEvent.BindItemView) adapterEvent).item;

        if (songOption != null) {
            // Toggle the selection of the clicked song
            ModifyPlaylistPhase currentPhase = viewModel.currentPhase;
            PlaylistPhase.Phase2SelectSongs phase2 = currentPhase.phase2;
            ArrayList<SelectableSongInfo> songOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phase2.songOptionsList, 10));
            for (SelectableSongInfo optionToComparte : phase2.songOptionsList) {
                // The match covers the song and its current flag together. A row bound with a
                // stale flag finds no entry and the list is republished unchanged, while every
                // equal entry is flipped.
                if (optionToComparte
                        .equals(songOption)) {
                    boolean newSelectState = !optionToComparte.selected;
                    optionToComparte = new SelectableSongInfo(optionToComparte.songInfo,
                            newSelectState);
                }
                songOptions.add(optionToComparte);
            }
            viewModel.updatePhase(ModifyPlaylistPhase.copy$default(currentPhase,
                    null, PlaylistPhase.Phase2SelectSongs.copy$default(phase2, songOptions, false, null, 6), 1));
            return;
        } else {
            Intrinsics.checkNotNullParameter(songOption, "songInfo");
            throw null;
        }
    }

    public final Phase2SelectSongsFragment.SongItemBinder fragment;
    public final AdapterEvent songInfoHolder;
}
