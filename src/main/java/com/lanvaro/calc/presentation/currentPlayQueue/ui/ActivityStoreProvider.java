/*
 * Gives a fragment's host activity's ViewModelStore as a no-argument Kotlin function, so a view
 * model created through it lives in the activity scope and is shared with that activity.
 */
package com.lanvaro.calc.presentation.currentPlayQueue.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

   @Override
   public ViewModelStore invoke() {
      // requireActivity throws if the fragment is not attached yet, so this must only be invoked
      // after attachment.
      ComponentActivity activity = fragment.requireActivity();
      ViewModelStore store = activity.getViewModelStore();
      return store;
   }

   public final Fragment fragment;

   public ActivityStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
