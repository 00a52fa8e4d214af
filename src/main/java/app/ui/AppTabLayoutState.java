/*
 * Wraps one TabLayout tab as a value so a selection can be posted and compared; two states are
 * equal when their tabs are equal, and a null tab hashes to 0.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AppTabLayoutState {
    public final TabLayout.Tab tab;

    public AppTabLayoutState(TabLayout.Tab tab) {this.tab = tab;}

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof AppTabLayoutState) || !Intrinsics.areEqual(tab, ((AppTabLayoutState) o).tab)) { return false; }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (tab != null ? tab.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AppTabLayoutState(tab=" + tab + ")";
    }
}
