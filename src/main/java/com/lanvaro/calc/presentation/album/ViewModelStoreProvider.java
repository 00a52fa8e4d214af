package com.lanvaro.calc.presentation.album;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import s.n.a.a;
import kotlin.jvm.internal.Intrinsics;
import s.n.b.h;

/**
 * Reads the owner's store on every call, not once. The owner must be a ViewModelStoreOwner, otherwise the cast
 * throws.
 */
public final class ViewModelStoreProvider extends h implements a<ViewModelStore> {

    @Override
    public Object a() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.a()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(a ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    public final a ownerProvider;
}
