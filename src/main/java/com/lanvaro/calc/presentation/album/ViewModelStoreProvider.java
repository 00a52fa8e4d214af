package com.lanvaro.calc.presentation.album;

import o.n.f0;
import o.n.g0;

import s.n.a.a;
import s.n.b.g;
import s.n.b.h;

/**
 * Reads the owner's store on every call, not once. The owner must be a g0, otherwise the cast
 * throws.
 */
public final class ViewModelStoreProvider extends h implements a<f0> {

    @Override
    public Object a() {
        f0 viewModelStore = ((g0) ownerProvider.a()).i();
        g.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(a ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    public final a ownerProvider;
}
