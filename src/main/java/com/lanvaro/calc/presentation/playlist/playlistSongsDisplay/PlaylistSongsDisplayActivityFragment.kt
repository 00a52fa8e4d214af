/*
 * Shows one playlist's songs and the tiles that act on it. The view model is built from a player
 * subcomponent seeded with the playlist name from this fragment's arguments. Its songs LiveData
 * feeds ReloadSongsAction, which rebuilds the header and refills the SongQueueAdapter2 on every
 * emission. OptionsBinder adds the tiles that only custom playlists get. The companion defines the
 * argument key that the activity, this fragment and the edit screen all share.
 */
package com.lanvaro.calc.presentation.playlist.playlistSongsDisplay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.component.AppComponent2
import app.di.component.appComponent
import app.music.playlist.PlaylistInfo
import app.playback.ViewIds
import app.playlist.PlaylistSection
import app.playlist.PlaylistSongsInit
import app.playlist.SongListViewModel
import app.queue.ui.SongQueueAdapter2
import app.ui.Tile
import com.lanvaro.calc.R
import com.lanvaro.calc.customViews.TileHeaderView
import unnamed.PlaylistSongsLambda

/** One playlist's songs (custom or built-in): play all, a tap plays that song; a custom one can be deleted or edited. */
class PlaylistSongsDisplayActivityFragment : Fragment(R.layout.fragment_mediaitem_list_non_editable) {

    private val viewModel by viewModels<SongListViewModel> {
        (appComponent().playerSubcomponentBuilder() as AppComponent2.PlayerComponentBuilder).apply {
            // Runs only when viewModel is first read. requireArguments throws if the fragment was
            // created without arguments, so the name must already be stored under
            // getIdArgumentKey.
            playlistName = requireArguments().getString(getIdArgumentKey())
        }.build().playlistViewModelFactory
    }

    /**
     * Created with the fragment, before any view exists. The tap lambda reads viewModel only when
     * a song is tapped, and hands playSong both the song and the request the view model derives
     * from it.
     */
    val songs = SongQueueAdapter2({ song, _ -> viewModel.playerInteractor.playSong(song, viewModel.toPlaylistRequest(song)) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(ViewIds.list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = songs
        }
        // Bound to viewLifecycleOwner, so emissions stop once the view is destroyed.
        // ReloadSongsAction depends on this because it calls requireView.
        viewModel.songs.observe(viewLifecycleOwner, ReloadSongsAction(this))
    }

    /** The tiles that change a custom playlist: delete it, choose its songs again, or change them in the editor's tabs. */
    class OptionsBinder(@JvmField val fragment: PlaylistSongsDisplayActivityFragment) {
        /**
         * Called only for a CustomSection. The header shows these tiles after PLAY ALL, in this
         * order.
         */
        fun bindOptions(section: PlaylistSection): List<Tile> = listOf(
            Tile("DELETE", R.drawable.remove) { PlaylistSongsLambda(0, this, section).invoke() },
            Tile("EDIT", R.drawable.edit) { PlaylistSongsLambda(1, this, section).invoke() },
            Tile("CHANGE", R.drawable.edit) {
                // The edit screen gets the same one-key bundle, built from the section's
                // PlaylistInfo, and passes it on to each of its tabs.
                fragment.findNavController().navigate(R.id.action_playlistSongsDisplayActivityFragment_to_playlistSongsEditActivityFragment, createArguments(section.playListInfo))
            }
        )
    }

    companion object {
        @JvmStatic
        fun getIdArgumentKey() = "PLAYLIST_ID"

        @JvmStatic
        fun createArguments(playlistInfo: PlaylistInfo) = Bundle().apply { putString(getIdArgumentKey(), playlistInfo.name) }

        /**
         * Exposes the private view model to callers outside the class, including Java code.
         */
        @JvmStatic
        fun getViewModelOf(fragment: PlaylistSongsDisplayActivityFragment) = fragment.viewModel
    }
}

/** Shows each loaded section: its name, its songs, play all and, for a custom playlist, its options. */
class ReloadSongsAction(@JvmField val fragment: PlaylistSongsDisplayActivityFragment) : androidx.lifecycle.Observer<PlaylistSection> {
    override fun onChanged(value: PlaylistSection) {
        // Looked up on every emission rather than cached. The observer runs only while the view
        // exists, so requireView does not throw here.
        val header = fragment.requireView().findViewById<TileHeaderView>(ViewIds.tileHeaderView)
        header.setHeader(value.playListInfo.name)
        val play = Tile("PLAY ALL", R.drawable.play_white) { PlaylistSongsInit(this).invoke() }
        // Built-in sections get an empty list, so their header shows PLAY ALL alone.
        val options = if (value is PlaylistSection.CustomSection) PlaylistSongsDisplayActivityFragment.OptionsBinder(fragment).bindOptions(value) else emptyList()
        header.setTiles(listOf(play) + options)
        // The songs are resubmitted on every emission, even when only the header has changed.
        fragment.songs.submitSongs(value.songs)
    }
}
