/*
 * Opens the playlist songs screen for a row that ActionViewBinder bound. It passes the row's
 * PlaylistInfo as the navigation arguments and uses the binder's fragment as the origin.
 */
package app.dashboard;

import android.view.View;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.playlist.playlistSongsDisplay.PlaylistSongsDisplayActivityFragment;

import app.music.playlist.PlaylistInfo;
import app.ui.AdapterEvent;

import app.ui.Navigation;

public final class PlaylistClickListener implements View.OnClickListener {
    /**
     * Typed as the base AdapterEvent. onClick casts it to BindItemView and its item to
     * PlaylistInfo, which holds for the events ActionViewBinder creates this listener with.
     */
    public final AdapterEvent item;
    /**
     * Only its fragment is read, as the origin of the navigation.
     */
    public final ActionViewBinder observer;

    public PlaylistClickListener(ActionViewBinder actionViewBinder, AdapterEvent adapterEvent) {
        this.observer = actionViewBinder;
        this.item = adapterEvent;
    }

    @Override
    public final void onClick(View view) {
        Navigation.navigate(this.observer.fragment, R.id.action_dashboardFragment_to_playlistSongsDisplayActivityFragment,
                PlaylistSongsDisplayActivityFragment.createArguments((PlaylistInfo) ((AdapterEvent.BindItemView) this.item).item));
    }
}
