package com.lanvaro.calc.presentation.album;

import androidx.fragment.app.Fragment;

import s.n.a.a;
import s.n.b.h;

/**
 * Hands back the same fragment on every call. It never creates one.
 */
public final class FragmentOwnerProvider extends h implements a<Fragment> {

    @Override
    public final Object a() {
        return fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;
}
