/*
 * Binds the second full-player screen to FullPlayerViewModel. onCreateView inflates the layout
 * itself and sizes the top section from a stored height preference. onViewCreated then observes
 * two streams. Player state rewrites the title, art, icons and artist panel on each emission and
 * installs fresh click listeners built from that state. Duration drives the time texts and the
 * seek bar. StateObserver and ControlsBinder carry the fragment to those listeners, viewModelOf
 * hands out the private view model, and user drags on the seek bar become seek actions.
 */
package com.lanvaro.calc.presentation.fullPlayerv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.playback.ViewIds
import app.player.state.Duration
import app.dashboard.DashboardSection
import app.player.fullplayer.ArtistNavigationAction
import app.player.fullplayer.FavoriteClickListener
import app.player.fullplayer.FullPlayerViewModel
import app.player.fullplayer.PlaybackClickListener
import app.player.fullplayer.PlayerState
import app.player.fullplayer.RepeatClickListener
import app.player.fullplayer.ShuffleClickListener
import app.playback.source.PlaybackAction
import app.playback.source.PlaybackState
import app.playback.source.RepeatState
import app.playback.source.ShuffleState
import app.ui.SongDisplayAction
import app.ui.ViewState
import com.lanvaro.calc.R
import com.lanvaro.calc.customViews.DashboardMainView
import com.lanvaro.calc.customViews.SongDisplayView
import app.di.component.appComponent
import unnamed.FullPlayerV2Click

class FullPlayerV2Fragment:Fragment(R.layout.full_player_v2) {
    private val viewModel: FullPlayerViewModel by viewModels { appComponent().fullPlayerViewModelFactory() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Overriding onCreateView replaces the inflation the constructor's layout id would give,
        // so the height change below is applied before the view is returned.
        val v =  inflater.inflate(R.layout.full_player_v2, container, false)
        val top = v.findViewById<ConstraintLayout>(ViewIds.fullPlayerTop)
        val layoutParams = top.layoutParams as ViewGroup.LayoutParams
        // The top section gets 95% of the stored height, truncated: a stored 2000 gives 1900, and
        // a missing key reads as 0, giving a height of 0.
        layoutParams.height = (appComponent().prefsHolder().let { it.prefs.getInt(it.heightKey, 0) } * 0.95).toInt()
        top.layoutParams = layoutParams
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created once per view and shared by every listener built in the observer below.
        val stateObserver = StateObserver(this)
        val controls = ControlsBinder(this)
        // Every emission rebinds all views and replaces each click listener, so each listener
        // holds the state it was built from, which is the latest one emitted.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is PlayerState.CurrentlyPlayingSong -> {
                    view.findViewById<TextView>(ViewIds.songTitle).apply {
                        text = it.songInfo.name
                    }
                    view.findViewById<SongDisplayView>(ViewIds.songDisplayView).apply {
                        this.loadImage(it.songInfo.name, SongDisplayAction(this, it.songInfo))
                    }
                    // true shows the filled heart, false the outlined one.
                    val favIcon = view.findViewById<ImageView>(ViewIds.favIcon).apply {
                        this.setImageResource(
                            when (it.favoriteState) {
                                true -> R.drawable.ic_favorite_black_24dp
                                false -> R.drawable.ic_favorite_border_white_24dp
                            }
                        )
                    }
                    favIcon.setOnClickListener(FavoriteClickListener(stateObserver, it))
                    val shuffleIcon =
                        view.findViewById<ImageView>(ViewIds.shuffleIcon).apply {
                            // Each when used as a value ends in else, so a new shuffle,
                            // playback or repeat case takes the else branch's icon.
                            this.setImageResource(when (it.shuffleState) {
                                ShuffleState.ShuffleOff.INSTANCE -> R.drawable.ic_shuffle_black_24dp
                                else -> R.drawable.ic_shuffle_green_24dp
                            })
                        }
                    shuffleIcon.setOnClickListener(ShuffleClickListener(stateObserver, it))
                    val playIcon =
                        view.findViewById<ImageView>(ViewIds.playIcon).apply {
                            // Only Stopped shows the play arrow; any other playback state shows
                            // pause.
                            this.setImageResource(when (it.playbackState) {
                                is PlaybackState.Stopped -> R.drawable.play_arrow
                                else -> R.drawable.pause
                            })
                        }
                    playIcon.setOnClickListener(PlaybackClickListener(stateObserver, it))
                    val repeatIcon = view.findViewById<ImageView>(ViewIds.repeatIcon).apply {
                        this.setImageResource(when (it.repeatState) {
                            // RepeatAll shows the green icon and RepeatOne the repeat-one icon;
                            // any other repeat state shows the plain black icon.
                            RepeatState.RepeatAll.INSTANCE -> R.drawable.ic_repeat_green_24dp
                            RepeatState.RepeatOne.INSTANCE -> R.drawable.ic_repeat_one_black_24dp
                            else -> R.drawable.ic_repeat_black_24dp
                        })
                    }
                    repeatIcon.setOnClickListener(RepeatClickListener(stateObserver, it))
                    // The previous, next, close and queue icons share one listener class, told
                    // apart by the index passed with the controls binder: 0, 1, 2 and 3 here.
                    view.findViewById<ImageView>(ViewIds.previousIcon)
                        .setOnClickListener(FullPlayerV2Click(0, controls))
                    view.findViewById<ImageView>(ViewIds.forwardIcon)
                        .setOnClickListener(FullPlayerV2Click(1, controls))
                    view.findViewById<ImageView>(ViewIds.closeButton)
                        .setOnClickListener(FullPlayerV2Click(2, controls))
                    DashboardMainView.`bind$default`(
                        view.findViewById(ViewIds.artistMainView),
                        ViewState.Title("See More From: ${it.artistInfo.artist}"),
                        null,
                        ViewState.DashboardImage(DashboardSection.ArtistState(it.artistInfo), ArtistNavigationAction(stateObserver, it)),
                        null,
                        10
                    )
                    view.findViewById<ImageView>(ViewIds.playingSongListIcon)
                        .setOnClickListener(FullPlayerV2Click(3, controls))
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Each duration update refreshes both time texts and the seek bar's max and progress.
        viewModel.duration.observe(viewLifecycleOwner, PlaybackProgressObserver(view))
        view.findViewById<SeekBar>(ViewIds.songSeekBar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress set by PlaybackProgressObserver arrives with fromUser false, so
                    // only user drags send SeekTo and programmatic updates don't loop back into
                    // the player.
                    if (fromUser) {
                        viewModel.playerInteractor.playerFramework.sendAction(
                            PlaybackAction.SeekTo(progress)
                        )
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })
    }
    /** What the song state's click listeners reach the fragment through. */
    class StateObserver(@JvmField val fragment: FullPlayerV2Fragment)

    /** What the previous, next, close and queue controls reach the fragment through. */
    class ControlsBinder(@JvmField val fragment: FullPlayerV2Fragment)

    companion object {
        @JvmStatic
        fun viewModelOf(fragment: FullPlayerV2Fragment) = fragment.viewModel
    }

    private class PlaybackProgressObserver(private val view:View) : Observer<Duration> {
        override fun onChanged(
            duration: Duration
        ) {
            view.findViewById<TextView>(ViewIds.startTimeText).apply{
                text = duration.formatProgress()
            }
            view.findViewById<TextView>(ViewIds.endTimeText).apply{
                text = duration.formatDuration()
            }
            view.findViewById<SeekBar>(ViewIds.songSeekBar).apply{
                // max is set before progress, so the new progress is clamped against the new
                // duration rather than the previous song's.
                max = duration.duration
                progress = duration.progress
            }
        }
    }
}
