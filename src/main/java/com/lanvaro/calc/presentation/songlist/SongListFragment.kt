/*
 * Lists every song with a header that offers play all and shuffle, plus an options menu entry that
 * plays with the default source. The adapter is built in onCreate and attached in onViewCreated,
 * so that order must hold. It is then fed each list that the queue view model's songs emit.
 * Tapping a song plays it in the current source, while the adapter's other click opens
 * SongScopeFragment with the song's id. Any option dialog is dismissed on pause, stop and detach.
 */
package com.lanvaro.calc.presentation.songlist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.component.ScreenSubcomponent
import app.di.component.appComponent
import app.music.song.SongInfo
import app.playback.ViewIds
import app.queue.ui.QueueViewModel
import app.queue.ui.SongQueueAdapter2
import app.ui.Tile
import app.ui.navigate
import app.ui.songoption.SongOptionDialog
import com.lanvaro.calc.R
import com.lanvaro.calc.customViews.TileHeaderView
import com.lanvaro.calc.presentation.homeDashboards.SongScopeFragment

class SongListFragment : Fragment(R.layout.fragment_mediaitem_list_non_editable) {
    /**
     * The subcomponent is created on first use, when the view model is first requested.
     */
    private val songItemComponent: ScreenSubcomponent by lazy {
        appComponent().screenSubcomponentBuilder().createScreen()
    }

    private val viewModel by viewModels<QueueViewModel> {
        songItemComponent.queueViewModelFactory
    }

    /**
     * dismissDialog treats null as no open dialog.
     */
    var dialog: SongOptionDialog? = null

    lateinit var mAdapter: SongQueueAdapter2

    @Suppress("UNUSED_PARAMETER")
    private object NoOpSongHandler : (SongInfo, Int) -> Unit {
        override fun invoke(songItem: SongInfo, position: Int): Unit = Unit
    }


    /**
     * This is called only because onCreate calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.song_list_menu, menu)
    }

    override fun onStop() {
        dismissDialog()
        super.onStop()
    }

    override fun onPause() {
        dismissDialog()
        super.onPause()
    }


    /**
     * Returning true marks action_play as handled; any other item returns false so it is passed
     * on.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_play -> {
                viewModel.playWithDefaultSource()
                true
            }
            else -> false

        }
    }

    /**
     * Setting the field to null makes repeated calls from onPause, onStop and onDetach harmless.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        dismissDialog()
        super.onDetach()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.findViewById<View>(ViewIds.list) as RecyclerView).apply {
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
            layoutManager = LinearLayoutManager(context)
            // mAdapter is already set, because onCreate runs before onViewCreated.
            adapter = this@SongListFragment.mAdapter
        }

        view.findViewById<TileHeaderView>(ViewIds.tileHeaderView).run { setHeader("ALL Songs") }
        view.findViewById<TileHeaderView>(ViewIds.tileHeaderView).run { setTiles(
            listOf(
                Tile("PLAY ALL", R.drawable.play_white) {
                    viewModel.playWithDefaultSource()
                },
                Tile("SHUFFLE", R.drawable.ic_shuffle_green_24dp) {
                    viewModel.shuffle()
                }
            )
        ) }
        // Bound to the view lifecycle, so new lists stop arriving once the view is destroyed.
        viewModel.songs.observe(viewLifecycleOwner) {
            mAdapter.submitSongs(it)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The position argument is ignored by both click handlers; only the song is used.
        mAdapter = SongQueueAdapter2(
            songClickListener = { song, _ ->
                viewModel.playbackController.playSongInCurrentSource(song)
            },
            removeClickListener = NoOpSongHandler,
            clickListener = { song, _ ->
                navigate(
                    R.id.action_global_songScopeFragment,
                    SongScopeFragment.createArguments(song.id)
                )
            }
        )
    }
}
