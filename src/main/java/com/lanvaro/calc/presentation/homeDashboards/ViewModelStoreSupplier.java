package com.lanvaro.calc.presentation.homeDashboards;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the store of the owner that $fragmentSupplier gives. It is read anew on each invoke()
 * call, and the owner must be a ViewModelStoreOwner or the cast fails.
 */
public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 $fragmentSupplier;

    public ViewModelStoreSupplier(Function0 fragmentSupplier) {
        super(0);
        this.$fragmentSupplier = fragmentSupplier;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.$fragmentSupplier.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}
