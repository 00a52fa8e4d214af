/*
 * Returns the fragment given at construction on every call. MiniPlayerFragment wraps it in
 * ViewModelStoreSupplier so its NowPlayingViewModel lives in that fragment's own store.
 */
package com.lanvaro.calc.presentation.miniplayer;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $this_viewModelLazy;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModelLazy = fragment;
    }

    @Override
    public final Fragment invoke() {
        return $this_viewModelLazy;
    }
}
