/*
 * Returns the fragment it was built with on every call. AlbumSonglistFragment wraps it in
 * ViewModelStoreProvider, so its view model is kept in that fragment's own store.
 */
package com.lanvaro.calc.presentation.album;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {

    @Override
    public final Fragment invoke() {
        return fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;
}
