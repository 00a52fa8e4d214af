/*
 * Hosts a scrolling list of artists whose rows open that artist's song list. A screen subcomponent
 * is built in onAttach, then onCreate uses its factory to get an ArtistViewModel shared with the
 * host activity, and creates the adapter before any view exists. Each emission of the artists
 * stream replaces the adapter's items. onCreateView then inflates the layout, sets the header and
 * attaches that same adapter.
 */
package com.lanvaro.calc.presentation.artist.artist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.playback.ViewIds
import app.artist.adapter.ArtistSongAdapter
import app.di.component.ScreenSubcomponent
import app.di.component.appComponent
import app.viewmodel.library.ArtistViewModel
import com.lanvaro.calc.R
import com.lanvaro.calc.customViews.TileHeaderView
import com.lanvaro.calc.presentation.artist.artistSongs.ArtistSonglistFragment

class ArtistListActivityFragment: Fragment() {

  private lateinit var mAdapter: ArtistSongAdapter
  /**
   * Set in onAttach, which runs before onCreate, so the factory read in onCreate is always
   * available.
   */
  private lateinit var component: ScreenSubcomponent
  private lateinit var artistViewModel: ArtistViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)
    component = appComponent().screenSubcomponentBuilder().createScreen()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Created once per fragment instance, so a recreated view in onCreateView reattaches the same
    // adapter and keeps its items.
    mAdapter = ArtistSongAdapter(requireContext(), { artistInfo, _ ->
      // Open the artist's songs in a Fragment.
      findNavController().navigate(R.id.action_global_artistSonglistFragment, ArtistSonglistFragment.createArguments(artistInfo))
    })

    // Listen to the artist Source
    artistViewModel = ViewModelProvider(requireActivity(), component.artistViewModelFactory).get(ArtistViewModel::class.java)
    // The artists are observed with the fragment as lifecycle owner, and each emission clears the
    // items and adds the new list, so an empty list empties the screen. With no diffing, the whole
    // list is redrawn.
    artistViewModel.artists.observe(this, androidx.lifecycle.Observer {
      // add each one to the adapter
      mAdapter.apply {
        items.apply {
          clear()
          addAll(it)
        }
      }
      mAdapter.notifyDataSetChanged()
    })
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_mediaitem_list_non_editable, container, false).apply {
      findViewById<TileHeaderView>(ViewIds.tileHeaderView).setHeader("ARTISTS")
      findViewById<RecyclerView>(ViewIds.list)
              .apply {
                // The divider orientation matches the vertical LinearLayoutManager set next, so
                // each row gets a horizontal separator.
                addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
              }
    }

    return view
  }

}
