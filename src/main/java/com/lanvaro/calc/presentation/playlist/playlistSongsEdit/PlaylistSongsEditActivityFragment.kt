/*
 * Edits a playlist's songs in tabs. Three tabs are added, and each time the tab layout's state
 * emits, a new child fragment for the selected position replaces the one in editTab. Each child
 * fragment gets this fragment's arguments, which carry the playlist name.
 */
package com.lanvaro.calc.presentation.playlist.playlistSongsEdit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.playback.ViewIds
import app.playlist.CurrentSongListFragment
import app.playlist.PlaylistEditConfigFragment
import app.playlist.PlaylistItemsFragment
import app.playlist.SearchFragment
import com.lanvaro.calc.R
import com.lanvaro.calc.customViews.AppTabLayout

/** Edits a playlist's songs in three tabs (its songs, the removed ones, the changes) and a search sheet that adds songs. */
class PlaylistSongsEditActivityFragment : Fragment(R.layout.fragment_playlist_songs_edit) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = view.findViewById<AppTabLayout>(ViewIds.appTabBar)
        listOf("SONGS", "REMOVED", "CHANGES").forEach { tabs.addTab(tabs.newTab().setText(it)) }
        tabs.tabLayoutState.observe(viewLifecycleOwner) { state ->
            val tab = when (state.tab.position) {
                // Only positions 0 and 1 are named; 2, or any higher position, falls to the
                // changes tab.
                0 -> CurrentSongListFragment()
                1 -> PlaylistItemsFragment()
                else -> PlaylistEditConfigFragment()
            }
            // Every tab shares this same Bundle instance. requireArguments throws if this fragment
            // was opened without arguments.
            tab.arguments = requireArguments()
            // replace drops the previous tab's fragment, so every switch starts with a new
            // fragment and no state is kept.
            childFragmentManager.beginTransaction().replace(R.id.editTab, tab).commit()
        }
        view.findViewById<View>(R.id.searchSongs).setOnClickListener {
            // The sheet's size is half the view's current height; a tap before layout would pass
            // 0.
            SearchFragment(view.height / 2).show(childFragmentManager, "search")
        }
    }
}
