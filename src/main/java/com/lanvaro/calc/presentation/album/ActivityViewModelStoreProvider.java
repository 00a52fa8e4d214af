/*
 * Supplies the activity's ViewModelStore each time it is invoked and throws if that store is null.
 * IndividualAlbumActivity passes it to ViewModelLazy as the store producer. Its AlbumViewModel
 * therefore lives in the activity's store and survives configuration changes.
 */
package com.lanvaro.calc.presentation.album;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    @Override
    public ViewModelStore invoke() {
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
