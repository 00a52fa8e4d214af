/*
 * Connects a search box to a song list. Each text change asks SongSearchViewModel to filter, the
 * view model's songs LiveData refills a SongQueueAdapter2, and a tap plays the song through a
 * PlaybackController made for this view.
 */
package com.lanvaro.calc.presentation.songlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.component.appComponent
import app.playback.ViewIds
import app.playback.factory.SongSearchViewModel
import app.playback.source.PlaySource
import app.queue.ui.PlaybackController
import app.queue.ui.SongQueueAdapter2
import app.ui.SearchEvent
import com.lanvaro.calc.R
import com.lanvaro.calc.customViews.AppEditText

/** Search: the typed text filters the songs by title, artist or path; a tap plays the song. */
class SearchSonglistFragment : Fragment(R.layout.search_song_layout) {
    private val viewModel by viewModels<SongSearchViewModel> {
        appComponent().screenSubcomponentBuilder().createScreen().playbackViewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new controller for each view, started with PlaySource.EmptySource, the same value the
        // playback test uses to queue the whole library.
        val player = PlaybackController(appComponent().playerFramework(), PlaySource.EmptySource.INSTANCE)
        // The adapter's second callback argument is not used; only the tapped song is played.
        val adapter = SongQueueAdapter2({ song, _ -> player.playSongInCurrentSource(song) })
        view.findViewById<RecyclerView>(ViewIds.searchRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        viewModel.songs.observe(viewLifecycleOwner) { adapter.submitSongs(it) }
        view.findViewById<AppEditText>(ViewIds.appEditTextSearchBar).textState.observe(viewLifecycleOwner) {
            // Other SearchEvent kinds are ignored. The text is passed untrimmed, unlike the
            // playlist-name check.
            if (it is SearchEvent.TextChanged) viewModel.filterSongs(it.text.toString())
        }
    }
}
