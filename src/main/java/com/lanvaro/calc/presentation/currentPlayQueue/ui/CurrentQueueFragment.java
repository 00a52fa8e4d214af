/*
 * Lists the current play queue in a RecyclerView with tap-to-play, remove and drag-to-reorder. The
 * view model sits in the host activity's store, so the activity and its other fragments can see
 * the same instance. Its queueItems feed the adapter. The adapter's reorder callback only parks
 * the new list in viewModel.queue. A touch-up listener on the list then sends the ids to the
 * player as StartPlayingList, posts the songs to displayedQueue and empties the parked list. The
 * adapter is built in onCreate, before onViewCreated attaches it.
 */
package com.lanvaro.calc.presentation.currentPlayQueue.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playback.CurrentlyPlayingQueueViewModel;
import app.playback.CurrentlyPlayingQueueViewModelFactory;
import app.playback.ViewIds;
import app.playback.source.PlaybackAction;
import app.queue.ui.SongQueueAdapter;
import app.di.component.AppComponent2;
import app.music.song.SongInfo;
import app.ui.view.ItemTouchCallback;
import app.ui.view.TouchUpListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.di.component.AppComponentExtensions;

/**
 * Shows the current play queue as a reorderable list. Drag edits are held in the view model's
 * queue and reach the player only when a touch on the list ends.
 */
public final class CurrentQueueFragment extends Fragment {

   /**
    * Built in onCreate and attached in onViewCreated; it outlives the view, so a recreated view
    * reuses the same adapter.
    */
   public SongQueueAdapter adapter;
   /**
    * Created in onViewCreated around the adapter and handed to ItemTouchHelper to drive drag
    * moves.
    */
   public ItemTouchCallback itemTouchHelperCallback;
   /**
    * Resolves the CurrentlyPlayingQueueViewModel on the first getValue, from the host activity's
    * store, using the factory of a new screen component.
    */
   public final Lazy viewModelLazy;

   /**
    * Static accessor used by the inner handlers; its first call creates or fetches the shared view
    * model.
    */
   public static final CurrentlyPlayingQueueViewModel getViewModel(CurrentQueueFragment fragment) {
      return (CurrentlyPlayingQueueViewModel) fragment.viewModelLazy.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Context context = requireContext();

      // Tapping a row asks the player to play that song within the current source; the position
      // argument is not read.
      final class ItemClickHandler extends Lambda<Unit> implements Function2<SongInfo, Integer, Unit> {
         @Override
         public Unit invoke(SongInfo mediaItem, Integer position) {
            CurrentQueueFragment.getViewModel(CurrentQueueFragment.this).playerInteractor.playSongInCurrentSource(mediaItem);
            return Unit.INSTANCE;
         }

         public ItemClickHandler() {
            super(2);
         }
      }
      ItemClickHandler itemClickListener = new ItemClickHandler();

      // Receives the adapter's reordered list and only stores it as the view model's queue.
      // Nothing is sent to the player until SaveQueueOnTouchUp runs.
      final class QueueUpdateHandler extends Lambda<Unit> implements Function1<List<? extends SongInfo>, Unit> {
         @Override
         public Unit invoke(List<? extends SongInfo> songs) {
            CurrentlyPlayingQueueViewModel viewModel = CurrentQueueFragment.getViewModel(CurrentQueueFragment.this);
            String tag = viewModel.tag;
            StringBuilder builder = new StringBuilder("saveTempQueueAsCurrent ");
            // The ids are collected only for the debug log; collectionSizeOrDefault presizes the
            // list to the collection's size, or 10 when the size is not known.
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(songs, 10));
            Iterator iterator = songs.iterator();
            while (iterator.hasNext()) {
               ids.add(((SongInfo) iterator.next()).id);
            }
            Log.d(tag, builder.append(ids).toString());
            // The list is stored by reference, and the touch-up save later reads this field.
            viewModel.queue = (List<SongInfo>) songs;
            return Unit.INSTANCE;
         }

         public QueueUpdateHandler() {
            super(1);
         }
      }
      QueueUpdateHandler queueUpdated = new QueueUpdateHandler();

      // Removal goes to the player right away by song id, whereas a reorder waits for the touch to
      // end.
      final class RemoveSongHandler extends Lambda<Unit> implements Function2<SongInfo, Integer, Unit> {
         @Override
         public Unit invoke(SongInfo song, Integer position) {
            CurrentQueueFragment.getViewModel(CurrentQueueFragment.this).playerFramework
               .sendAction(new PlaybackAction.RemoveSongFromPlayingList(song.id));
            return Unit.INSTANCE;
         }

         public RemoveSongHandler() {
            super(2);
         }
      }
      RemoveSongHandler removeSong = new RemoveSongHandler();

      // the trailing mask leaves the skipped adapter parameters at their defaults
      adapter = new SongQueueAdapter(context, itemClickListener, null, queueUpdated, removeSong, 0, null, 100);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   /**
    * Wires the list to the view model. It observes queue items, then sets the divider, layout
    * manager and adapter, then the touch-up save and the drag helper. The observer is bound to the
    * view lifecycle, so it stops when the view is destroyed and is added again for a new view.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      /** setup swipe/action support on the recycler view  */
      if ((RecyclerView) view.findViewById(ViewIds.list) instanceof RecyclerView) {
         /** observe the selected queue for changes! */
         ((CurrentlyPlayingQueueViewModel) viewModelLazy.getValue()).queueItems.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
               List songs = (List) value;
               SongQueueAdapter adapter = CurrentQueueFragment.this.adapter;
               // The playing song is the one the adapter marks.
               android.support.v4.media.MediaMetadataCompat playing = getViewModel(CurrentQueueFragment.this).playerFramework.getMediaState().state.currentSong;
               String playingId = playing == null ? null : playing.getString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
               // With no playing song, playingId is null, no id equals it, and currentItem keeps
               // its previous value. If several songs share the playing id, the last one wins.
               for (Object song : songs) {
                  if (((SongInfo) song).id.equals(playingId)) {
                     adapter.currentItem = (SongInfo) song;
                  }
               }
               adapter.updateSongs(songs);
            }
         });
         RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.list);
         recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
         recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
         recyclerView.setAdapter(this.adapter);

         /** setup recycler view with a drag callback  */
         this.itemTouchHelperCallback = new ItemTouchCallback(this.adapter, requireContext());

         // when a touch ends, the reordered queue becomes the playing queue
         final class SaveQueueOnTouchUp extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
               CurrentlyPlayingQueueViewModel viewModel = CurrentQueueFragment.getViewModel(CurrentQueueFragment.this);
               // An empty queue means no reorder since the last save, so a touch without a
               // drag sends nothing.
               if (!viewModel.queue.isEmpty()) {
                  Iterable tempQueue = viewModel.queue;
                  String tag = viewModel.tag;
                  StringBuilder builder = new StringBuilder("saveTempQueueAsPlaying:  ");
                  ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempQueue, 10));
                  for (SongInfo song : (Iterable<SongInfo>) tempQueue) {
                     ids.add(song.id);
                  }
                  Log.d(tag, builder.append(ids).toString());
                  // queueIds holds the ids in the dragged order; for example, songs a, b, c
                  // dragged to c, a, b send [c, a, b].
                  ArrayList queueIds = new ArrayList<>();
                  ArrayList songIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tempQueue, 10));
                  for (SongInfo song : (Iterable<SongInfo>) tempQueue) {
                     songIds.add(song.id);
                  }
                  queueIds.addAll(songIds);
                  // The player gets the new order as a list of ids first, then displayedQueue is set
                  // to the same songs.
                  viewModel.playerFramework.sendAction(new PlaybackAction.StartPlayingList(queueIds));
                  // postValue hands the value to the main thread, so observers of displayedQueue
                  // see it after this call returns.
                  viewModel.displayedQueue.postValue((List<SongInfo>) tempQueue);
                  // Resetting to the empty list ends this save cycle; the next QueueUpdateHandler
                  // call starts a new one.
                  viewModel.queue = EmptyList.INSTANCE;
                  Log.d(viewModel.tag, "Updated.");
               }
               return Unit.INSTANCE;
            }

            public SaveQueueOnTouchUp() {
               super(0);
            }
         }
         recyclerView.setOnTouchListener(new TouchUpListener(new SaveQueueOnTouchUp()));

         new ItemTouchHelper(this.itemTouchHelperCallback).attachToRecyclerView(recyclerView);
      }
   }

   /**
    * The layout id goes to Fragment's constructor, so the default onCreateView inflates it. The
    * view model lazy is only set up here and resolves later on getValue.
    */
   public CurrentQueueFragment() {
      super(com.lanvaro.calc.R.layout.current_fragment_mediaitem_list);

      final class QueueFactoryProducer extends Lambda<CurrentlyPlayingQueueViewModelFactory>
            implements Function0<CurrentlyPlayingQueueViewModelFactory> {
         @Override
         public CurrentlyPlayingQueueViewModelFactory invoke() {
            // Builds a new screen component each time it runs; the view model lazy calls it only
            // while the instance is not yet resolved.
            return ((AppComponent2.ScreenComponent) AppComponentExtensions
               .appComponent(CurrentQueueFragment.this).screenSubcomponentBuilder().createScreen()).getCurrentlyPlayingQueueViewModelFactory();
         }

         public QueueFactoryProducer() {
            super(0);
         }
      }
      QueueFactoryProducer factoryProducer = new QueueFactoryProducer();
      // ActivityStoreProvider supplies the host activity's store, so any fragment or the activity
      // asking for this class gets the same instance.
      viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CurrentlyPlayingQueueViewModel.class),
         new ActivityStoreProvider(this), factoryProducer);
   }

}
