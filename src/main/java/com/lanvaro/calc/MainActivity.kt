/*
 * Hosts the app's navigation graph, toolbar and bottom navigation, and picks the first screen from
 * the launching intent's extras. onCreate sets the layout and turns TYPE and the id extras into a
 * navigation event. For an artist or playlist it then jumps there after clearing the back stack.
 * Bottom navigation tabs and the toolbar search both navigate through the same lazily found
 * NavController, which needs the layout to be set first. The queue view model's play state is
 * watched once, to make room for the player area below the content.
 */
package com.lanvaro.calc

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.transition.TransitionManager

import app.di.component.AppComponent2
import app.playback.NavigationEvent.NavigateToArtist as ArtistDestination
import app.playback.NavigationEvent.NavigateToPlaylist as PlaylistDestination
import app.playback.NavigationEvent.NavigateToSongs
import app.playback.SingleEventObserver
import app.queue.ui.QueueViewModel

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvaro.calc.presentation.playlist.playlistSongsDisplay.PlaylistSongsDisplayActivityFragment

import app.di.component.appComponent

class MainActivity : AppCompatActivity() {
    private val tag = "MainActivity";
    /**
     * Created on first use; the builder is cast to AppComponent2.ScreenComponentBuilder, so any
     * other builder type fails with a ClassCastException.
     */
    private val libraryComponent by lazy { (appComponent().screenSubcomponentBuilder() as AppComponent2.ScreenComponentBuilder).createScreen() }
    /**
     * The factory comes from the screen component, so first reading playerViewModel also builds
     * that component.
     */
    private val playerViewModel: QueueViewModel by viewModels { libraryComponent.queueViewModelFactory }
    @JvmName("findNavController") private fun getNavController(): NavController = this.navController;
    /**
     * Lazy because the nav host view only exists after setContentView in onCreate.
     */
    private val navController by lazy { findNavController(R.id.nav_host_fragment) }

    companion object {
        @JvmStatic fun artistIdKey() = "ARTIST_ID";
        @JvmStatic fun typeKey() = "TYPE";
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.my_toolbar))

        val extras = intent?.extras
        val initialNavDestination = extras?.let {
            // A missing TYPE reads as NONE. Example: TYPE NAVIGATION with ARTIST_ID 42 gives an
            // artist destination for 42. NAVIGATION without ARTIST_ID reads the playlist id key,
            // which must then be present because its value is asserted non-null. Any other TYPE
            // opens songs.
            when (it.getString(typeKey(), "NONE")) {
                "NONE" -> NavigateToSongs.INSTANCE;
                "NAVIGATION" -> extras?.let {
                    // A present ARTIST_ID opens the artist screen, otherwise PLAYLIST_ID opens the playlist.
                    if (it.getString(artistIdKey()) != null) {
                        ArtistDestination(it.getString(artistIdKey())!!);
                    } else {
                        PlaylistDestination(it.getString(PlaylistSongsDisplayActivityFragment.getIdArgumentKey())!!);
                    }
                } ?: NavigateToSongs.INSTANCE
                else -> NavigateToSongs.INSTANCE;
            }
        } ?: NavigateToSongs.INSTANCE;

        when (initialNavDestination) {
            // Songs makes no navigation call, which leaves the graph's start destination in place.
            NavigateToSongs.INSTANCE -> {}
            is PlaylistDestination -> {
                // Popping up to nav_graph inclusively clears the back stack, so the target becomes
                // the only entry.
                getNavController().navigate(R.id.action_global_playlistSongsDisplayActivityFragment2,
                    Bundle().apply { putString(PlaylistSongsDisplayActivityFragment.getIdArgumentKey(), initialNavDestination.playlistId) },
                    NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build());
            }
            is ArtistDestination -> {
                // The artist screen reads its id from the plain key ID, not from ARTIST_ID.
                getNavController().navigate(R.id.action_global_artistSonglistFragment,
                    Bundle().apply { putString("ID", initialNavDestination.artistId) },
                    NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build());
            }
        }

        findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            .setOnNavigationItemSelectedListener (object : BottomNavigationView.OnNavigationItemSelectedListener {
                // Remembers the last tapped tab, so tapping it again returns true without
                // navigating again. It starts null, so the first tap always navigates, even on the
                // tab already shown.
                var previousItem: MenuItem? = null;
                override fun onNavigationItemSelected(item: MenuItem): Boolean {
                    if (previousItem == item) {
                        return true;
                    }

                    previousItem = item;
                    // Each known tab navigates by a global action; an unknown id returns false,
                    // which leaves that tab unselected.
                    when(item.itemId) {

                        R.id.dashboad -> {
                            getNavController().navigate(R.id.action_global_dashboardFragment, null)
                            return true;

                        }
                        R.id.songs -> {
                            getNavController().navigate(R.id.action_global_songListFragment, null)
                            return true;

                        }
                        R.id.search -> {
                            getNavController().navigate(R.id.action_global_searchSonglistFragment, null)
                            return true;
                        }

                        R.id.playlist -> {
                            getNavController().navigate(R.id.action_global_playlistListActivityFragment, null)
                            return true;
                        }
                        else -> return false
                    }
                }
            })


        // On the first play state, pin the nav host above fragment3 and animate the change
        val playState = playerViewModel.playState
        playState.observe(this, SingleEventObserver(playState) {
            val layout = findViewById<View>(R.id.constraintLayout) as ConstraintLayout;
            val set = ConstraintSet()
            set.clone(layout)
            // Anchoring the nav host's bottom to the top of fragment3 stops the content from
            // running under the player area, which then takes its own wrapped height.
            set.connect(R.id.nav_host_fragment,
                ConstraintSet.BOTTOM,
                R.id.fragment3,
                ConstraintSet.TOP)
            set.constrainHeight(R.id.fragment3, ViewGroup.LayoutParams.WRAP_CONTENT)
            set.applyTo(layout)
            TransitionManager.beginDelayedTransition(layout, null);
        });


    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        Log.d(tag, "onCreateOptionsMenu");
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        var item: MenuItem = menu.findItem(R.id.app_bar_search);
        // A click on a custom action view does not reach onOptionsItemSelected, so the action view
        // needs its own listener to open search.
        item.actionView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getNavController().navigate(R.id.action_global_searchSonglistFragment, null)
            }

        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.action_settings -> true
            R.id.app_bar_search -> {
                getNavController().navigate(R.id.action_global_searchSonglistFragment, null)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled. An empty result means the request was cancelled, and a
        // grant of the first permission starts a new MainActivity.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(this, MainActivity::class.java))
            }
            return
        }
    }
}
