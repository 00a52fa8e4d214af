/*
 * Turns a tap on one of the three dashboard cards into a view model event. DashboardFragment
 * creates one instance per card, passing 0, 1 or 2 and itself as fragment, and the event is sent
 * through DashboardFragment.viewModelOf.
 */
package com.lanvaro.calc.presentation.homeDashboards;

import android.view.View;

import app.dashboard.DashboardEvent;

/**
 * Short click on a dashboard card sends RefreshSongs, RefreshArtists or RefreshPlaylists to the
 * view model for index 0, 1 or 2. fragment must be a DashboardFragment.
 */
public final class CardClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Typed as Object and cast on every click, so a fragment of the wrong type fails with
     * ClassCastException only when a card is tapped.
     */
    public final Object fragment;

    public CardClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0, 1 or 2 reaches throw null, which throws NullPointerException
        // when the card is tapped.
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    DashboardFragment dashboardFragment = (DashboardFragment) this.fragment;
                    DashboardFragment.viewModelOf(dashboardFragment).handleEvent(DashboardEvent.RefreshPlaylists.INSTANCE);
                    return;
                }
                throw null;
            }
            DashboardFragment dashboardFragment = (DashboardFragment) this.fragment;
            DashboardFragment.viewModelOf(dashboardFragment).handleEvent(DashboardEvent.RefreshArtists.INSTANCE);
            return;
        }
        DashboardFragment dashboardFragment = (DashboardFragment) this.fragment;
        DashboardFragment.viewModelOf(dashboardFragment).handleEvent(DashboardEvent.RefreshSongs.INSTANCE);
    }
}
