/*
 * Shows the songs a playlist can hold, lets the user tick them, and saves the choice, either when
 * creating a new playlist or when editing one. The PlaylistStep read from the arguments sets the
 * phase of the playback subcomponent, and that subcomponent supplies the view model's factory.
 * Each emission of the view model's phase refreshes the header, the done button and the adapter's
 * rows. The adapter's bind events are handled by a subscription that lives from onCreate to
 * onDestroy. The done button sends SaveEvent and then leaves the screen in a way that depends on
 * the step.
 */
package com.lanvaro.calc.presentation.playlist.createEditPlaylist

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.playback.ViewIds
import app.di.component.AppComponent2
import app.playlist.phase.ModifyPlaylistViewModel
import app.playlist.phase.PlaylistEvent
import app.playlist.phase.PlaylistStep
import app.playlist.phase.SaveEvent
import app.playlist.phase.SelectableSongInfo
import app.playlist.phase.SongSelectionClickListener
import app.di.component.PlaybackSubcomponent
import app.di.component.appComponent
import app.ui.AdapterEvent
import app.ui.ItemAdapter
import app.ui.Tile
import app.ui.view.IconLoader
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanvaro.calc.R
import com.lanvaro.calc.customViews.SongDisplayView
import com.lanvaro.calc.customViews.TileHeaderView
import com.lanvaro.calc.presentation.playlist.playlistSongsDisplay.PlaylistSongsDisplayActivityFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class Phase2SelectSongsFragment : Fragment(R.layout.phase2_select_songs) {
    /**
     * Built on first use, which is in onCreate at the latest; the cast throws if the argument is
     * not a PlaylistStep.
     */
    private val source: PlaylistStep by lazy {
        val bundle = requireArguments()
        // A failing first read is retried once
        (try {
            bundle.getParcelable<Parcelable>(parcelableKey())
        } catch (e: Exception) {
            bundle.getParcelable<Parcelable>(parcelableKey())
        }) as PlaylistStep
    }
    /**
     * The phase must be set on the builder before build(), so the view model factory belongs to
     * this step.
     */
    private val songsComponent: PlaybackSubcomponent by lazy {
        (appComponent().playbackSubcomponentBuilder() as AppComponent2.PlaybackServiceBuilder).apply {
            phase = source.getModifyPlaylistPhase()
        }.build()
    }

    /**
     * The view model is created lazily through the subcomponent, which in turn reads source.
     */
    private val viewModel by viewModels<ModifyPlaylistViewModel> {
        songsComponent.modifyPlaylistViewModelFactory
    }
    /**
     * The adapter is assigned in onCreate, so onViewCreated and the phase observer can rely on it.
     */
    lateinit var adapter: ItemAdapter<SelectableSongInfo>
    private val disposables = CompositeDisposable()
    /**
     * bundleOf and parcelableKey must use the same key, or source will not find the step in the
     * arguments.
     */
    companion object {
        @JvmStatic
        fun bundleOf(parcelable: Parcelable): Bundle = Bundle().apply {
            putParcelable("PARCELABLE", parcelable)
        }
        fun parcelableKey() = "PARCELABLE"

        @JvmStatic
        fun viewModelOf(fragment: Phase2SelectSongsFragment) = fragment.viewModel
    }

    /** Hands the row clicks of this fragment's song list to SongSelectionClickListener. */
    class SongItemBinder(@JvmField val fragment: Phase2SelectSongsFragment)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only CreatePlaylist acts here; ModifyPlaylist and any other step do nothing.
        when (source) {
            is PlaylistStep.CreatePlaylist -> {
                // A new playlist goes on from its name to choosing its songs, once: made again after
                // a configuration change, the fragment keeps the songs already chosen.
                if (savedInstanceState == null) viewModel.onEvent(PlaylistEvent.NextEvent.NextPhaseEvent.INSTANCE) else {}
            }
            is PlaylistStep.ModifyPlaylist -> {

            }
            else -> {}
        }.run { }
        /**
         * The adapter starts empty; the phase observer fills it with the full option list.
         */
        adapter = ItemAdapter(
            mutableListOf<SelectableSongInfo>(),
            R.layout.fragment_mediaitem
        )
        val subject: Observable<AdapterEvent<SelectableSongInfo>> = adapter.subject
        /**
         * Every item bind is sent through the adapter's subject, so this subscription does all of
         * the per-row drawing.
         */
        val disposable = subject.subscribe {
            when (it) {
                is AdapterEvent.BindItemView<SelectableSongInfo> -> {
                    it.itemView.findViewById<SongDisplayView>(ViewIds.songDisplayView).run {
                        // A selected row shows a check mark in place of the song's own icon.
                        if (it.item.selected) {

                            val context: Context = this.context
                            val imageView: ImageView = songView.findViewById(ViewIds.songIcon)
                            val imageText: TextView = songView.findViewById(ViewIds.songIconText)
                            val backColor: CardView = songView as CardView
                            // The icon is loaded only when the view's tag is not "A", the same key
                            // passed to bindIcon, so a row that already has the check is not
                            // loaded again.
                            if (imageView.tag == null || imageView.tag != "A") {
                                // Glide's override(30) sizes the check drawable to 30 by 30 pixels
                                // before it is bound.
                                IconLoader.instance.bindIcon(
                                    context,
                                    Glide.with(context)
                                        .asBitmap()
                                        .override(30)
                                        .load(R.drawable.ic_baseline_check_24),
                                    "A",
                                    imageView,
                                    imageText,
                                    backColor
                                )
                            }
                        } else {
                            // An unselected row goes back to drawing its own song.
                            showSong(it.item.songInfo)
                        }
                    }
                    it.itemView.apply {
                        findViewById<TextView>(ViewIds.title).run { text = it.item.songInfo.name }
                        findViewById<TextView>(ViewIds.description).run { text = it.item.songInfo.artistName }
                        // Each bind sets a new listener, so a recycled row view always acts on the
                        // item it currently shows.
                        setOnClickListener(SongSelectionClickListener(SongItemBinder(this@Phase2SelectSongsFragment), it))
                    }
                }
                else -> {}
            }.run { }
        }

        disposables.add(disposable)

    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change keeps the view model, and so the playlist being edited.
        if (activity?.isChangingConfigurations != true) viewModelStore.clear()
        // Disposing here ends the adapter subscription made in onCreate.
        disposables.clear();
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(ViewIds.list).apply {
            adapter = this@Phase2SelectSongsFragment.adapter
        }
        view.findViewById<RecyclerView>(ViewIds.list).run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        // Saving comes first, so the phase read for navigation already reflects the save.
        view.findViewById<FloatingActionButton>(ViewIds.doneFloatingButton).setOnClickListener {
            viewModel.onEvent(SaveEvent.INSTANCE)

            when (source) {
                is PlaylistStep.CreatePlaylist -> {
                    // The !! requires phase2.playListInfo to be set once the save has run;
                    // otherwise this throws.
                    findNavController().navigate(R.id.action_phase2SelectSongs2_to_playlistSongsDisplayActivityFragment, PlaylistSongsDisplayActivityFragment.createArguments(this@Phase2SelectSongsFragment.viewModel.currentPhase.phase2.playListInfo!!))
                }
                is PlaylistStep.ModifyPlaylist -> {

                    // When editing, the user simply returns to the previous screen.
                    findNavController().navigateUp()
                }
                else -> {}
            }.run { }
        }
        viewModel.phase.observe (viewLifecycleOwner) {phase ->
            view.findViewById<TileHeaderView>(ViewIds.tileHeaderView).setHeader(phase.phase1.playlistName)
            // Counts the ticked options; for example, 3 of 10 selected gives the tile "3 SONGS".
            val count = phase.phase2.songOptionsList.count { it.selected }
            view.findViewById<TileHeaderView>(ViewIds.tileHeaderView).setTiles(
                listOf(
                    Tile(
                        "$count SONGS",
                        R.drawable.music_white,
                        {}
                    ),
                    Tile("NEXT", R.drawable.forward) {

                    }
                )
            )
            val v = view.findViewById<FloatingActionButton>(ViewIds.doneFloatingButton)
            // The done button is hidden while nothing is selected, so a save with no songs is not
            // offered.
            if (count > 0) v.show() else v.hide()
            // The whole option list is handed to the adapter on each emission, and this triggers
            // the bind events handled in onCreate.
            adapter.setItems(phase.phase2.songOptionsList)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
