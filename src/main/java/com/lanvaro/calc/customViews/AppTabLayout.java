/*
 * TabLayout that publishes tab state through LiveData: a TabSelectionListener given this view is
 * registered when it is built, and readers observe tabLayoutState, which is the same object as
 * tabStateSource under the read-only LiveData type.
 */
package com.lanvaro.calc.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LiveData;

import com.google.android.material.tabs.TabLayout;

import app.ui.AppTabLayoutState;
import app.ui.TabSelectionListener;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class AppTabLayout extends TabLayout {
    public final MutableLiveData<AppTabLayoutState> tabStateSource = new MutableLiveData<>();
    public final LiveData<AppTabLayoutState> tabLayoutState = this.tabStateSource;

    public AppTabLayout(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute, so styling comes only from attributeSet and the
        // theme.
        super(context, attributeSet, 0);
        if (context != null) {
            TabSelectionListener tabSelectionListener = new TabSelectionListener(this);
            addOnTabSelectedListener(tabSelectionListener);
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
    }

    public final LiveData<AppTabLayoutState> getTabLayoutState() {
        return this.tabLayoutState;
    }
}
