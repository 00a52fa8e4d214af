/*
 * Reports tab selections from a TabLayout to an AppTabLayout by posting an AppTabLayoutState to
 * its tabStateSource; reselect and unselect are ignored.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.lanvaro.calc.customViews.AppTabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final AppTabLayout layout;

    public TabSelectionListener(AppTabLayout layout) {this.layout = layout;}

    @Override
    public void onTabSelected(TabLayout.Tab tabSelected) {
        if (tabSelected == null) { Intrinsics.checkNotNullParameter(tabSelected, "tabSelected"); throw null; }
        AppTabLayoutState state = layout.tabStateSource.getValue();
        // Posts only when the stored tab differs, so selecting the tab already held sends nothing;
        // an empty source counts as holding no tab.
        if (!Intrinsics.areEqual((state != null ? state.tab : null), tabSelected)) {
            layout.tabStateSource.postValue(new AppTabLayoutState(tabSelected));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override public void onTabUnselected(TabLayout.Tab tab) {}
}
