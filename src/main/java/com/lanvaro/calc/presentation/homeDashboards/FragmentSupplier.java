package com.lanvaro.calc.presentation.homeDashboards;

import androidx.fragment.app.Fragment;

import s.n.a.a;
import s.n.b.h;

/**
 * Always returns the fragment it was built with. That fragment is the owner whose store holds the
 * view model.
 */
public final class FragmentSupplier extends h implements a<Fragment> {
    public final Fragment $this_viewModelLazy;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModelLazy = fragment;
    }

    @Override
    public final Fragment a() {
        return $this_viewModelLazy;
    }
}
