/*
 * Hosts the full player. It inflates its layout, installs the toolbar as the action bar and
 * answers callbacks from the player's fragments. A close click is only logged. An artist or album
 * option navigates the player's nav host to that song list with the action's bundle; any other
 * option shows the options bottom sheet.
 */
package com.lanvaro.calc.presentation.fullPlayer;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.playback.ViewIds;
import app.di.component.AppComponent2;
import app.di.component.ScreenSubcomponent;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.fullPlayer.fullPlayerOptions.FullPlayerDetailsFragment;
import com.lanvaro.calc.presentation.fullPlayer.fullPlayerOptions.FullPlayerOptionsBottomFragment;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import app.di.component.AppComponentExtensions;
import kotlin.LazyKt;

/**
 * the activity that caters to the it's associated fragment
 */
public final class FullPlayerActivity extends AppCompatActivity
   implements FullPlayerImageBackgroundFragment.OnCloseListener,
   FullPlayerDetailsFragment.OptionClickListener {

   /**
    * Map from view id to the found view, created on first use, so a view that was already found is
    * reused.
    */
   public HashMap viewCache;
   public final String logTag;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.content_full_player_v2);

      /** setup toolbar */
      int toolbar = ViewIds.toolbar;
      if (viewCache == null) {
         viewCache = new HashMap<>();
      }
      View view = (View) viewCache.get(toolbar);
      if (view == null) {
         view = findViewById(toolbar);
         viewCache.put(toolbar, view);
      }
      setSupportActionBar((Toolbar) view);
   }

   public FullPlayerActivity() {
      // Builds a screen component from the app component when the lazy first asks for it.
      final class ScreenProducer extends Lambda<ScreenSubcomponent> implements Function0<ScreenSubcomponent> {
         @Override
         public ScreenSubcomponent invoke() {
            return AppComponentExtensions.appComponent(FullPlayerActivity.this).screenSubcomponentBuilder().createScreen();
         }

         public ScreenProducer() {
            super(0);
         }
      }
      // the lazily created screen component is not kept
      LazyKt.lazy(new ScreenProducer());
      logTag = "FullPlayerActivity";
   }

   @Override
   public void onCloseClicked() {
      Log.d(logTag, "imageFragmentClicked");
   }

   /**
    * Opens the playing song's artist or album in the player's navigation; any other option opens
    * the options sheet.
    */
   @Override
   public void onOptionSelected(FullPlayerDetailsFragment.OptionClickListener.OptionClickAction action) {
      // The artist and album open in the player's own navigation, with the arguments their screens read.
      NavController navigation = Navigation.findNavController(this, R.id.fullPlayerNavHost);
      // The artist check runs first, then the album check; any other action type goes to the
      // options sheet. findNavController throws when fullPlayerNavHost has no NavController, so
      // even the sheet branch needs that host in the layout.
      if (action instanceof FullPlayerDetailsFragment.OptionClickListener.Action.SelectCurrentlyPlayingArtistAction) {
         navigation.navigate(R.id.artistSonglistFragment, ((FullPlayerDetailsFragment.OptionClickListener.Action.SelectCurrentlyPlayingArtistAction) action).bundle);
      } else if (action instanceof FullPlayerDetailsFragment.OptionClickListener.Action.AlbumSelectedAction) {
         navigation.navigate(R.id.albumSonglistFragment, ((FullPlayerDetailsFragment.OptionClickListener.Action.AlbumSelectedAction) action).bundle);
      } else {
         // Each call shows a new sheet under the tag "options"; a sheet that is already showing is
         // not dismissed first.
         new FullPlayerOptionsBottomFragment().show(getSupportFragmentManager(), "options");
      }
   }

}
