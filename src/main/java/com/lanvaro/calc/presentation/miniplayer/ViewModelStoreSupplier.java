package com.lanvaro.calc.presentation.miniplayer;

import o.n.f0;
import o.n.g0;

import s.n.a.a;
import s.n.b.g;
import s.n.b.h;

/**
 * Returns the store of the owner that $fragmentSupplier gives. It is read anew on each a() call,
 * and the owner must be a g0 or the cast fails.
 */
public final class ViewModelStoreSupplier extends h implements a<f0> {
    public final a $fragmentSupplier;

    public ViewModelStoreSupplier(a fragmentSupplier) {
        super(0);
        this.$fragmentSupplier = fragmentSupplier;
    }

    @Override
    public final f0 a() {
        f0 store = ((g0) this.$fragmentSupplier.a()).i();
        g.b(store, "ownerProducer().viewModelStore");
        return store;
    }
}
