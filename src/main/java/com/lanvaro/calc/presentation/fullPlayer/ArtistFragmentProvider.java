/*
 * Returns the fragment it was given as a no-argument Kotlin function; the artist fragment passes
 * itself so its queue view model uses its own store.
 */
package com.lanvaro.calc.presentation.fullPlayer;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArtistFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

   @Override
   public Fragment invoke() {
      return this.fragment;
   }

   public final Fragment fragment;

   public ArtistFragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
