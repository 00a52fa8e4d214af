package com.lanvaro.calc.presentation.fullPlayer;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.album.viewmodel.AlbumSongsViewModel;
import app.queue.ui.PlayState;
import app.queue.ui.QueueViewModel;
import app.queue.ui.QueueViewModelFactory;
import app.di.component.AppComponent2;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.album.AlbumSonglistFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o.b.k.o_2;
import o.w.t_2;

/**
 * a fragment that listens to action events from the player and updates it's content as the music
 * state changes.
 *
 * it currently listens to album changes
 **/
public final class CurrentPlayAwareAlbumSonglistFragment extends AlbumSonglistFragment {

   /**
    * Queue view model kept in this fragment's own store through FragmentProvider and
    * OwnerStoreProvider, so it is not shared with the activity.
    */
   public final Lazy mediaController;

   @Override
   public void O() {
      I = true;
   }

   @Override
   public void g0(View view, Bundle savedInstanceState) {
      // The base class sets up its view first, before the play state observer is added.
      super.g0(view, savedInstanceState);

      /** listen to play state changes and update accordingly */
      ((QueueViewModel) mediaController.getValue()).playState.f(v(), new Observer() {
         @Override
         public void onChanged(Object value) {
            // Every play state change reloads the album view model for the playing song's album,
            // even when the album id has not changed.
            PlayState state = (PlayState) value;
            ((AlbumSongsViewModel) CurrentPlayAwareAlbumSonglistFragment.this.albumViewModel.getValue())
               .createAlbumViewModel(state.meta.albumId);
         }
      });
   }

   public CurrentPlayAwareAlbumSonglistFragment() {
      super(R.layout.current_album_song_list);

      final class AlbumQueueFactoryProducer extends Lambda<QueueViewModelFactory>
            implements Function0<QueueViewModelFactory> {
         @Override
         public QueueViewModelFactory invoke() {
            return ((AppComponent2.ScreenSubcomponentImpl) ((AppComponent2.AppComponentImpl) t_2
               .O(CurrentPlayAwareAlbumSonglistFragment.this).component()).createScreen()).getMediaSessions();
         }

         public AlbumQueueFactoryProducer() {
            super(0);
         }
      }
      AlbumQueueFactoryProducer factoryProducer = new AlbumQueueFactoryProducer();
      FragmentProvider ownerProducer = new FragmentProvider(this);
      mediaController = o_2.s(this, Reflection.getOrCreateKotlinClass(QueueViewModel.class),
         new OwnerStoreProvider(ownerProducer), factoryProducer);
   }

   /**
    * Empty: this fragment keeps no cached views to clear.
    */
   @Override
   public void clearViews() {}

   @Override
   public void I(Bundle savedInstanceState) {
      super.I(savedInstanceState);
      t0(true);
   }
}
