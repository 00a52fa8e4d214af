/*
 * Opens a list screen when a dashboard card is held: index 0 goes to the song list, 1 to the
 * artist list and 2 to the playlist list. Each call uses Navigation.navigate from the
 * DashboardFragment passed as fragment, with no arguments.
 */
package com.lanvaro.calc.presentation.homeDashboards;

import android.view.View;

import com.lanvaro.calc.R;


import app.ui.Navigation;

public final class CardLongClickListener implements View.OnLongClickListener {

    public final int index;
    public final Object fragment;

    public CardLongClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {

        // Every handled index returns true, so the long press is consumed and no click follows on
        // release. An index outside 0 to 2 throws NullPointerException instead.
        int i = this.index;

        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    DashboardFragment dashboardFragment = (DashboardFragment) this.fragment;
                    Navigation.navigate(dashboardFragment, R.id.action_global_playlistListActivityFragment, null);
                    return true;
                }
                throw null;
            }
            DashboardFragment dashboardFragment = (DashboardFragment) this.fragment;
            Navigation.navigate(dashboardFragment, R.id.action_dashboardFragment_to_artistListActivityFragment, null);
            return true;
        }
        DashboardFragment dashboardFragment = (DashboardFragment) this.fragment;
        Navigation.navigate(dashboardFragment, R.id.action_dashboardFragment_to_songListFragment, null);
        return true;
    }
}
