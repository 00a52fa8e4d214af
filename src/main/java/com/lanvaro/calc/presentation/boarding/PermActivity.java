package com.lanvaro.calc.presentation.boarding;

import android.graphics.Point;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.view.PrefsHolder;

import com.lanvaro.calc.R;


import app.di.component.AppComponentExtensions;

public final class PermActivity extends AppCompatActivity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_perm);

      // getSize fills this Point in pixels. Only its y value is kept, and each launch overwrites
      // the value stored under prefsHolder.heightKey.
      Point screenSize = new Point();
      PrefsHolder prefsHolder = AppComponentExtensions.appComponent(this).prefsHolder();
      WindowManager windowManager = getWindowManager();
      windowManager.getDefaultDisplay().getSize(screenSize);
      int y = screenSize.y;
      // remember the display height
      prefsHolder.prefs.edit().putInt(prefsHolder.heightKey, y).apply();
   }
}
