/*
 * Makes the album song list follow the player. A QueueViewModel kept in this fragment's own store
 * emits play states, and each one asks the album view model to build its content for the playing
 * song's album id. The queue view model's factory comes from a new screen component when the lazy
 * first resolves.
 */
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


import app.di.component.AppComponentExtensions;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * a fragment that listens to action events from the player and updates it's content as the music
 * state changes.
 *
 * it currently listens to album changes
 **/
public final class CurrentPlayAwareAlbumSonglistFragment extends AlbumSonglistFragment {

   /**
    * Lazy QueueViewModel kept in this fragment's own ViewModelStore through FragmentProvider and
    * OwnerStoreProvider, so each fragment instance gets its own.
    */
   public final Lazy mediaController;

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      /** listen to play state changes and update accordingly */
      ((QueueViewModel) mediaController.getValue()).playState.observe(getViewLifecycleOwner(), new Observer() {
         @Override
         public void onChanged(Object value) {
            // Every play state, even one that repeats the same album, calls createAlbumViewModel
            // with its album id; the observer is bound to the view lifecycle and is dropped when
            // the view is destroyed.
            PlayState state = (PlayState) value;
            ((AlbumSongsViewModel) CurrentPlayAwareAlbumSonglistFragment.this.albumViewModelLazy.getValue())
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
            return AppComponentExtensions.appComponent(CurrentPlayAwareAlbumSonglistFragment.this).screenSubcomponentBuilder().createScreen().getQueueViewModelFactory();
         }

         public AlbumQueueFactoryProducer() {
            super(0);
         }
      }
      AlbumQueueFactoryProducer factoryProducer = new AlbumQueueFactoryProducer();
      // The fragment itself is the owner, so OwnerStoreProvider looks up this fragment's store.
      FragmentProvider ownerProducer = new FragmentProvider(this);
      mediaController = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QueueViewModel.class),
         new OwnerStoreProvider(ownerProducer), factoryProducer);
   }

   @Override
   public void clearViewCache() {}

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setHasOptionsMenu(true);
   }
}
