package com.lanvaro.calc.presentation.homeDashboards;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import s.n.a.a;
import kotlin.jvm.internal.Intrinsics;
import s.n.b.h;

/**
 * Returns the store of the owner that $fragmentSupplier gives. It is read anew on each a() call,
 * and the owner must be a ViewModelStoreOwner or the cast fails.
 */
public final class ViewModelStoreSupplier extends h implements a<ViewModelStore> {
    public final a $fragmentSupplier;

    public ViewModelStoreSupplier(a fragmentSupplier) {
        super(0);
        this.$fragmentSupplier = fragmentSupplier;
    }

    @Override
    public final ViewModelStore a() {
        ViewModelStore store = ((ViewModelStoreOwner) this.$fragmentSupplier.a()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}
