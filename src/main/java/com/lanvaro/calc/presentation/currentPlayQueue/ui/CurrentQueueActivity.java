/*
 * Sets up the play-queue screen: it inflates its layout, installs the toolbar as the action bar,
 * and gets the queue view model scoped to this activity from a factory that a freshly created
 * screen component supplies.
 */
package com.lanvaro.calc.presentation.currentPlayQueue.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import app.playback.CurrentlyPlayingQueueViewModel;
import app.playback.ViewIds;
import app.di.component.AppComponent2;
import app.di.component.ScreenSubcomponent;

import com.lanvaro.calc.R;

import java.util.HashMap;

import androidx.lifecycle.ViewModelProvider;

import app.di.component.AppComponentExtensions;

/** an activity that displays the current play queue */
public final class CurrentQueueActivity extends AppCompatActivity {
   /**
    * Map from view id to the found view, created on first use, so a view that was already found is
    * reused instead of searched for again.
    */
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // A new screen component is created on each onCreate; here it only supplies the view model
      // factory below.
      ScreenSubcomponent screen = AppComponentExtensions.appComponent(this).screenSubcomponentBuilder().createScreen();
      setContentView(R.layout.activity_current_queue);

      // setup toolbar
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

      // ViewModelProvider returns the instance this activity already holds for the class, so after
      // a configuration change the factory is not used again.
      ViewModel viewModel = new ViewModelProvider(this, ((AppComponent2.ScreenComponent) screen).getCurrentlyPlayingQueueViewModelFactory())
         .get(CurrentlyPlayingQueueViewModel.class);
      CurrentlyPlayingQueueViewModel queueViewModel = (CurrentlyPlayingQueueViewModel) viewModel;
   }

}
