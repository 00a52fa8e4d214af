/*
 * Lists the stored playlists and starts the flow that creates a new one. onViewCreated connects a
 * SongAdapter to the list and refills it each time the view model's playlists LiveData emits.
 * ContinueButtonObserver watches the name field and reveals the continue button once the name has
 * text. A tap on that button packs the trimmed name into a CreatePlaylist step and navigates to
 * the song-selection screen.
 */
package com.lanvaro.calc.presentation.playlist

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.component.appComponent
import app.playback.ViewIds
import app.playlist.phase.ModifyPlaylistPhase
import app.playlist.phase.PlaylistPhase
import app.playlist.phase.PlaylistStep
import app.playlist.support.PlaylistItemClickCallback
import app.playlist.support.SongAdapter
import app.viewmodel.library.PlaylistViewModel
import com.lanvaro.calc.R
import com.lanvaro.calc.customViews.AppEditText
import com.lanvaro.calc.presentation.playlist.addSongsToPlaylist.ContinueButtonObserver
import com.lanvaro.calc.presentation.playlist.createEditPlaylist.Phase2SelectSongsFragment

/** The playlists: a tap opens one; a new playlist's name goes on to choosing its songs. */
class PlaylistListActivityFragment : Fragment(R.layout.fragment_playlist_list) {

    /**
     * The factory comes from a fresh screen subcomponent, but viewModels still keeps the instance
     * in this fragment's ViewModelStore, so it survives configuration changes.
     */
    private val viewModel by viewModels<PlaylistViewModel> { appComponent().screenSubcomponentBuilder().createScreen().libraryPlaylistViewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val playlists = SongAdapter(requireContext(), PlaylistItemClickCallback(this), null)
        view.findViewById<RecyclerView>(ViewIds.list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = playlists
        }
        viewModel.playlists.observe(viewLifecycleOwner) {
            playlists.songs = it
            // The adapter takes its list as a plain property, so every emission redraws the whole
            // list.
            playlists.notifyDataSetChanged()
        }
        val name = view.findViewById<AppEditText>(ViewIds.playListNameInput)
        name.textState.observe(viewLifecycleOwner, ContinueButtonObserver(view))
        view.findViewById<Button>(ViewIds.continueButton).setOnClickListener {
            val playlistName = name.text.toString().trim()
            // The observer never hides the button again. If the name is cleared after the button
            // appears, it trims to empty here and the tap is ignored.
            if (playlistName.isNotEmpty()) {
                // Both phases travel together in one ModifyPlaylistPhase, so the selection screen
                // gets the name along with the empty song-selection step it must fill in.
                val phases = ModifyPlaylistPhase(PlaylistPhase.Phase1GetPlaylistName(playlistName, true, false, 4), PlaylistPhase.Phase2SelectSongs())
                findNavController().navigate(R.id.phase2SelectSongs2, Phase2SelectSongsFragment.bundleOf(PlaylistStep.CreatePlaylist(phases)))
            }
        }
    }
}
