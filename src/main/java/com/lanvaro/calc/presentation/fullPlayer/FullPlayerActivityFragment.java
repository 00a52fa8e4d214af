package com.lanvaro.calc.presentation.fullPlayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanvaro.calc.R;

/**
 * fragment that host the full player rendering pane
 *
 *
 * a placeholder fragment containing a simple view.
 */
public final class FullPlayerActivityFragment extends Fragment {

   /**
    * attachToRoot is false because the fragment manager adds the returned view to the container
    * itself.
    */
   @Override
   public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_full_player, container, false);
   }

   @Override
   public void O() {
      I = true;
   }

}
