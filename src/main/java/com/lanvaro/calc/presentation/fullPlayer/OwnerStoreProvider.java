package com.lanvaro.calc.presentation.fullPlayer;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the producer for the owner on every call. The result must be a ViewModelStoreOwner or the
 * cast fails.
 */
public final class OwnerStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

   @Override
   public ViewModelStore invoke() {
      ViewModelStore store = ((ViewModelStoreOwner) producer.invoke()).getViewModelStore();
      return store;
   }

   public final Function0 producer;

   public OwnerStoreProvider(Function0 producer) {
      super(0);
      this.producer = producer;
   }
}
