/*
 * Binds playlist rows in a dashboard list. It receives adapter events from an RxJava stream and
 * handles only BindItemView. For each one it fills the row's title and icon from the PlaylistInfo
 * the event carries. It then attaches a PlaylistClickListener so that tapping the row opens that
 * playlist from the held fragment.
 */
package app.dashboard;

import android.widget.TextView;

import app.music.playlist.PlaylistInfo;
import app.playback.ViewIds;
import app.ui.AdapterEvent;

import com.lanvaro.calc.customViews.SongDisplayView;
import com.lanvaro.calc.presentation.homeDashboards.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Holds the fragment that PlaylistClickListener navigates from when a bound row is tapped.
 */
public final class ActionViewBinder<T> implements Consumer {
    public final DashboardFragment fragment;

    public ActionViewBinder(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public void accept(Object obj) {
        AdapterEvent adapterEvent = (AdapterEvent) obj;
        // Only BindItemView is supported. Any other AdapterEvent throws
        // NoWhenBranchMatchedException.
        if (adapterEvent instanceof AdapterEvent.BindItemView) {
            AdapterEvent.BindItemView bindItemView = (AdapterEvent.BindItemView) adapterEvent;
            TextView textView = (TextView) bindItemView.itemView.findViewById(ViewIds.songTitle);
            Intrinsics.checkExpressionValueIsNotNull(textView, "recyclerViewActions.itemView.songTitle");
            // The event's item is cast to PlaylistInfo, so an item of any other type fails here
            // with ClassCastException.
            textView.setText(((PlaylistInfo) bindItemView.item).name);
            ((SongDisplayView) bindItemView.itemView.findViewById(ViewIds.songIconCv)).showPlaylistItem((PlaylistInfo) bindItemView.item);
            // A new listener is set on every bind, which replaces any listener left on a recycled
            // row from an earlier bind.
            bindItemView.itemView.setOnClickListener(new PlaylistClickListener(this, adapterEvent));
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
