/*
 * Shows the current song's album art behind the full player. It watches the queue view model's
 * play state while the view exists. For a non-empty icon URI, it hands IconLoader the URI, a
 * one-letter fallback text, the art views and a PaletteColorListener bound to the toolbar. The
 * toolbar's tag records the last URI sent, and a tap anywhere on the root view goes to the close
 * listener.
 */
package com.lanvaro.calc.presentation.fullPlayer

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.fullplayer.PaletteColorListener
import app.queue.ui.PlayState
import app.queue.ui.QueueViewModel
import app.ui.view.IconLoader
import com.lanvaro.calc.R
import app.di.component.appComponent

class FullPlayerImageBackgroundFragment : Fragment(R.layout.fragment_full_player_image_background) {
    private val viewModel: QueueViewModel by viewModels {
        appComponent().screenSubcomponentBuilder().createScreen().queueViewModelFactory
    }
    /**
     * Set by the host to hear taps on the view; onDetach clears it so a detached fragment no
     * longer calls back into the host.
     */
    var listener: OnCloseListener? = null

    init {
        // Lazily resolved queue dependencies; the result is never read
        lazy { appComponent().screenSubcomponentBuilder().createScreen() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; a null state is
        // ignored, and an empty icon URI leaves the current art in place.
        viewModel.playState.observe(viewLifecycleOwner, { curPlayState: PlayState? ->
            curPlayState?.let {
                val meta = it.meta
                val TAG = "FullPlayerImageBackgrou"
                Log.d(TAG, "string TAG ${meta.iconUri}")
                if (meta.iconUri.isNotEmpty()) {
                    loadAlbumArt(view, meta)
                }
            }
        })
        view.setOnClickListener {
            listener?.onCloseClicked()
        }
    }

    private fun loadAlbumArt(view: View, meta: PlayState.Meta) {
        meta.iconUri.also { iconUri ->
            if (iconUri.isEmpty()) return
            val toolbar = view.findViewById<View>(R.id.toolbar) ?: return
            // The tag holds the last URI sent to IconLoader, so a repeated emission with the same
            // URI does not reload the art; a layout without a toolbar skips loading altogether.
            if (toolbar.tag != iconUri) {
                toolbar.tag = iconUri
                // The icon text is the first character of the song title, upper-cased; none for no title.
                IconLoader.loadIcon(requireContext(), Uri.parse(iconUri),
                        meta.songTitle.take(1).uppercase(), view.findViewById<ImageView>(R.id.albumArt), view.findViewById<TextView>(R.id.iconText),
                        null, PaletteColorListener(this@FullPlayerImageBackgroundFragment, toolbar))
            }
        }
    }

    interface OnCloseListener {
        fun onCloseClicked()
    }
}
