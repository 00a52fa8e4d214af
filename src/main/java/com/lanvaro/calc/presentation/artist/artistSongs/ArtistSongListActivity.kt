/*
 * Shows one artist's screen, identified by the "ARTIST_ID" intent extra. Two view models are built
 * lazily: the library ArtistViewModel from the app component's artist repository, used to look up
 * the artist's name for the app bar title, and a songs view model built from a ClipComponent for
 * this artist, used by the play button. The lookup runs in a coroutine while the play listener is
 * registered at once, so playback can start before the title appears.
 */
package com.lanvaro.calc.presentation.artist.artistSongs

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.playback.ViewIds
import app.artist.viewmodel.ArtistViewModel as ArtistSongsViewModel
import app.di.component.appComponent as applicationComponent
import app.viewmodel.library.ArtistViewModel
import app.viewmodel.library.ArtistViewModelFactory
import com.google.android.material.button.MaterialButton
import com.lanvaro.calc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArtistSongListActivity : AppCompatActivity() {

  /**
   * Lazy, so the intent is read on first use. A missing extra throws at that point, inside the
   * lookup coroutine or on the first play tap.
   */
  private val artistId: String by lazy {
    intent.getStringExtra("ARTIST_ID")
            ?: throw RuntimeException("Album should be present for this," +
                    " if not, it is an error. DEV_, turn later into main activity!!")
  }

  /**
   * The factory lambda runs only on first access, which happens inside the coroutine in onCreate.
   */
  private val viewModel by viewModels<ArtistViewModel> {
    applicationComponent().let {
      val component = it
      ArtistViewModelFactory(
          component.artistRepository())
    }
  }

  /**
   * First touched on a play tap, so artistId is resolved and ClipComponent is created only then,
   * with null as its second argument.
   */
  private val songsViewModel by viewModels<ArtistSongsViewModel> {
    applicationComponent().ClipComponent(artistId, null).createArtistViewModelFactory()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_artist)

    // Toolbar and back
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
    }

    lifecycleScope.launch {
      // The lookup runs off the main thread; the title is set back on it.
      val artistInfo = withContext(Dispatchers.Default) {
        // Get the ArtistInfo
        viewModel.let {
          // An unknown id gives null and the throw below, so the title is never set for it.
          val artistInfo = it.artistSource.lookup.findArtist(artistId)
          Log.d("ArtistViewModel",
                  "$artistId, artistInfo:$artistInfo")
          if (artistInfo == null) throw RuntimeException("Artist should never be null, this is only in DEV MODE.. which we can catch up later")
          artistInfo
        }
      }

      findViewById<TextView>(ViewIds.appBarTitle).apply {
        text = artistInfo.artist
      }
    }

    // Works whether or not the title lookup has finished.
    findViewById<MaterialButton>(ViewIds.appBarPlayIcon).setOnClickListener {
      songsViewModel.playerInteractor.setSourceOrDefault()
    }
  }

}
