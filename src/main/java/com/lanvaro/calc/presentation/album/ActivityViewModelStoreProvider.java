package com.lanvaro.calc.presentation.album;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import s.n.a.a;
import kotlin.jvm.internal.Intrinsics;
import s.n.b.h;

/**
 * Reads the activity's store on every call, so the current instance is always returned.
 */
public final class ActivityViewModelStoreProvider extends h implements a<ViewModelStore> {

    @Override
    public Object a() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ActivityViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    public final ComponentActivity activity;
}
