/*
 * Makes the artist song list follow the player. A QueueViewModel kept in this fragment's own store
 * emits play states. For each state, the artist view model's artistId is set and its artistSongs
 * gets the library songs whose artistId matches. Views are found through a per-fragment cache
 * keyed by id. Destroying the view clears that cache, so a new view is looked up fresh.
 */
package com.lanvaro.calc.presentation.fullPlayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.artist.viewmodel.ArtistViewModel;
import app.queue.ui.PlayState;
import app.queue.ui.QueueViewModel;
import app.queue.ui.QueueViewModelFactory;
import app.di.component.AppComponent2;
import app.music.song.SongInfo;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.artist.artistSongs.ArtistSonglistFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.MutableLiveData;

import app.di.component.AppComponentExtensions;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * listens to current play state queue view model and accommodates the presentation to artist's
 * view
 */
public final class CurrentPlayAwareArtistSonglistFragment extends ArtistSonglistFragment {

   /**
    * Lazily created map from view id to the found view; it is emptied when the view is destroyed,
    * so entries refer only to the current view.
    */
   public HashMap viewCache;
   /**
    * Resolves from this fragment's own store through ArtistFragmentProvider and
    * ArtistOwnerStoreProvider, using the factory of a new screen component.
    */
   public final Lazy queueViewModelLazy;

   /**
    * Returns null without caching while getView() is null, so a lookup made before the view exists
    * is retried later.
    */
   @Override
   public View findCachedViewById(int id) {
      if (viewCache == null) {
         viewCache = new HashMap<>();
      }
      View view = (View) viewCache.get(id);
      // An id missing from the layout is cached as null and comes back here, so it is searched for
      // again on each call.
      if (view == null) {
         View rootView = getView();
         if (rootView == null) {
            return null;
         }
         view = rootView.findViewById(id);
         viewCache.put(id, view);
      }
      return view;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = super.onCreateView(inflater, container, savedInstanceState);
      /** listen for artist changes */
      ((QueueViewModel) queueViewModelLazy.getValue()).playState.observe(getViewLifecycleOwner(), new Observer() {
         @Override
         public void onChanged(Object value) {
            PlayState state = (PlayState) value;
            ArtistViewModel artistSongsViewModel = CurrentPlayAwareArtistSonglistFragment.this.artistSongsViewModel;
            String artistId = state.meta.artistId;
            // For example, a state whose artistId is a1 keeps only songs with artistId a1.
            // areEqual treats two nulls as equal, so a null artistId keeps the songs that have
            // none.
            artistSongsViewModel.artistId = artistId;
            MutableLiveData artistSongs = artistSongsViewModel.artistSongs;
            // The whole library is read and filtered on every play state, even when the artist has
            // not changed.
            Iterable allSongs = artistSongsViewModel.allSongsSource.getAllMusic();
            ArrayList filtered = new ArrayList<>();
            for (Object song : allSongs) {
               if (Intrinsics.areEqual(((SongInfo) song).artistId, artistId)) {
                  filtered.add(song);
               }
            }
            // postValue delivers on the main thread, so observers get the filtered list after this
            // returns; if a second post comes before delivery, only the later list is seen.
            artistSongs.postValue(filtered);
         }
      });
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      clearViewCache();
      HashMap viewCache = this.viewCache;
      if (viewCache != null) {
         viewCache.clear();
      }
   }

   public CurrentPlayAwareArtistSonglistFragment() {
      final class ArtistQueueFactoryProducer extends Lambda<QueueViewModelFactory>
            implements Function0<QueueViewModelFactory> {
         @Override
         public QueueViewModelFactory invoke() {
            return AppComponentExtensions.appComponent(CurrentPlayAwareArtistSonglistFragment.this).screenSubcomponentBuilder().createScreen().getQueueViewModelFactory();
         }

         public ArtistQueueFactoryProducer() {
            super(0);
         }
      }
      ArtistQueueFactoryProducer factoryProducer = new ArtistQueueFactoryProducer();
      // This fragment is the owner, so the queue view model lives in its own store and each
      // instance creates its own.
      ArtistFragmentProvider ownerProducer = new ArtistFragmentProvider(this);
      queueViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QueueViewModel.class),
         new ArtistOwnerStoreProvider(ownerProducer), factoryProducer);
   }

   @Override
   public void clearViewCache() {
      HashMap viewCache = this.viewCache;
      if (viewCache != null) {
         viewCache.clear();
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.playaware_album_song_fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setHasOptionsMenu(true);
   }

}
