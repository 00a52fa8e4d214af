/*
 * Drives the mini player bar from a fragment-scoped NowPlayingViewModel. Duration updates go to
 * the progress bar, and play state updates set the song title with a fade and switch the control
 * icon between play and pause. The view model is built lazily through a screen subcomponent, as on
 * the dashboard. Observers are tied to the view lifecycle, and the title view is found through
 * viewCache, which onDestroyView empties.
 */
package com.lanvaro.calc.presentation.miniplayer;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.playback.ViewIds;
import app.nowplaying.vm.NowPlayingViewModel;
import app.queue.ui.PlayState;
import app.di.component.AppComponent;
import app.di.component.ScreenSubcomponent;
import app.playback.source.PlaybackState;
import app.ui.view.TextSetter;

import com.lanvaro.calc.R;

import java.util.HashMap;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.MiniPlayerClick;

import app.di.component.AppComponentExtensions;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class MiniPlayerFragment extends Fragment {

    public final kotlin.Lazy componentLazy = LazyKt.lazy(() -> AppComponentExtensions.appComponent(this).screenSubcomponentBuilder().createScreen());
    /**
     * The store supplier gives this fragment's own ViewModelStore, and the factory is read from
     * componentLazy only when the view model is first created.
     */
    public final kotlin.Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class), new ViewModelStoreSupplier(new FragmentSupplier(this)), () -> ((ScreenSubcomponent) componentLazy.getValue()).getNowPlayingViewModelFactory());
    /**
     * Created on first title lookup and cleared in onDestroyView(), so a later view is never served stale
     * entries.
     */
    public HashMap viewCache;

    public MiniPlayerFragment() {
        super(R.layout.fragment_mini_player);
    }

    public static final NowPlayingViewModel viewModelOf(MiniPlayerFragment fragment) {
        return fragment.getMiniPlayerViewModel();
    }

    public final NowPlayingViewModel getMiniPlayerViewModel() {
        return (NowPlayingViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // Index 0 handles play icon taps only until the first Stopped or Started state arrives,
        // when the observer below replaces it with a MiniPlayerClick.
        view.findViewById(R.id.appBarPlayIcon).setOnClickListener(new ControlClickListener(0,this));
        // A tap on the root opens the full player, while taps on the play icon go to that icon's
        // own listener instead.
        view.setOnClickListener(new ControlClickListener(1, this));
        getMiniPlayerViewModel().duration.observe(getViewLifecycleOwner(), new SongProgressObserver<>(view));
        getMiniPlayerViewModel().playState.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o1) {
                PlayState.Meta meta = ((PlayState) o1).meta;
                MiniPlayerFragment fragment = MiniPlayerFragment.this;
                int songTitleId = ViewIds.songTitle;
                // Look the title view up through the fragment's view cache.
                if (fragment.viewCache == null) {
                    fragment.viewCache = new HashMap<>();
                }
                // The cache is keyed by the boxed view id. A stored null reads the same as a miss,
                // so a failed lookup is tried again next time.
                View cachedView = (View) fragment.viewCache.get(songTitleId);
                // On a miss the view is searched under the fragment's view. When there is none, nothing is cached and
                // songTitle is null when passed to g.b.
                if (cachedView == null) {
                    View rootView = fragment.getView();
                    if (rootView == null) {
                        cachedView = null;
                    } else {
                        cachedView = rootView.findViewById(songTitleId);
                        fragment.viewCache.put(songTitleId, cachedView);
                    }
                }
                TextView songTitle = (TextView) cachedView;
                // Fails with an exception when no songTitle view was found, before any text is
                // touched.
                Intrinsics.checkExpressionValueIsNotNull(songTitle, "songTitle");
                String title = meta.songTitle;
                // The title changes only when it differs from the shown text: the view is blanked,
                // faded to alpha 0 over 100 ms, and TextSetter runs when the fade ends. Receiving
                // the same title twice does nothing.
                if (!Intrinsics.areEqual(songTitle.getText(), title)) {
                    songTitle.setText("");
                    ViewPropertyAnimator animator = songTitle.animate();
                    animator.setDuration(100L);
                    animator.alpha(0.0F).withEndAction(new TextSetter(songTitle, title));
                }
                // Logged for every state, including states that leave the button unchanged.
                Log.d("MediaSessionCallback", "playState " + meta);
                PlaybackState playState = meta.playbackState;
                // Stopped shows the play icon with MiniPlayerClick 0, and Started shows pause with
                // MiniPlayerClick 1. Any other state returns and leaves the button as it was. The
                // view searched is the one passed to onViewCreated.
                if (playState instanceof PlaybackState.Stopped) {
                    ImageView controlButton = (ImageView) view.findViewById(ViewIds.appBarPlayIcon);
                    controlButton.setImageResource(R.drawable.play_arrow);
                    controlButton.setContentDescription("play");
                    controlButton.setOnClickListener(new MiniPlayerClick(0, MiniPlayerFragment.this));
                } else {
                    if (!(playState instanceof PlaybackState.Started)) {
                        return;
                    }
                    ImageView controlButton2 = (ImageView) view.findViewById(ViewIds.appBarPlayIcon);
                    controlButton2.setImageResource(R.drawable.pause);
                    controlButton2.setContentDescription("pause");
                    controlButton2.setOnClickListener(new MiniPlayerClick(1, MiniPlayerFragment.this));
                }
            }
        });
    }

}
