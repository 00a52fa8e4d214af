/*
 * Runs a media session that turns playback commands into player, queue and session-state changes.
 * Commands come from three places: the session callback's command queue, player position updates
 * and play-completion events. Each one passes through handleAction, which either edits the queue
 * and republishes it, or picks a song and hands it to playSong. playSong loads the song into the
 * player, publishes its metadata, queue and playing state, and pushes a notification update. State
 * shared between calls lives in the reused playbackStateBuilder, the playlistManager's queue, and
 * the replace-on-change notificationData snapshot, whose repeat state decides how skip-next
 * behaves.
 */
package app.media.session;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.bumptech.glide.RequestManager;
import app.di.component.AppComponent;
import app.playback.source.PlaybackState;
import app.playback.source.RepeatState;
import app.database.RecentlyPlayedSong;
import app.database.RecentlyPlayedSongDao;
import app.music.playlist.PlaylistSongSource;
import app.music.playlist.PlaylistSongSourceFactory;
import app.music.song.AlbumSongSource;
import app.music.song.AllSongsMusicSource;
import app.music.song.DaoMusicSource;
import app.music.song.DaoSongSource;
import app.music.song.ArtistSongSource;
import app.music.song.EmptyPlaylistException;
import app.music.song.MusicSource;
import app.music.song.RecentlyAddedSongSource;
import app.music.song.SongInfo;
import app.music.song.SongQueue;
import app.media.notification.BackendCallback;
import app.media.session2.AudioFocusController;
import app.media.session2.MediaSessionCallback;
import app.media.session2.PlaybackAction;
import app.media.session2.PlaybackQueueManager;
import app.player.state.Duration;
import app.player.state.MusicPlayer;
import app.player.state.Position;
import app.player.ExoPlayerWrapper;
import app.player.PlayCoroutine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Media session whose transport, media-button and queue commands are all routed into handleAction,
 * so every change to playback, queue or notification goes through one method.
 */
public final class MediaBackendSession extends MediaSessionCompat {

   public final AppComponent appComponent;
   public final AudioManager audioManager;
   public final BackendCallback notifier;
   public final CoroutineScope coroutineScope;

   /**
    * Reused for every published state, so each setState or setExtras call overwrites what the
    * previous action set rather than starting fresh.
    */
   public final PlaybackStateCompat.Builder playbackStateBuilder;

   public final AudioFocusController audioFocusHelper;
   /**
    * Not final because the queue it owns is swapped and reordered by queue actions; handleAction
    * reads its current song after those changes.
    */
   public PlaybackQueueManager playlistManager;

   public final MusicPlayer songPlayer;
   /**
    * Replaced, never mutated: each change builds a new snapshot through NotificationData.copy, and
    * the latest one is what the notifier receives.
    */
   public NotificationData notificationData;
   public MediaSessionCallback eventSource;

   public MediaBackendSession(AppComponent appComponent, AudioManager audioManager, BackendCallback notifier, CoroutineScope coroutineScope) {
      super(appComponent.context(), "AppMediaSession");
      this.appComponent = appComponent;
      this.audioManager = audioManager;
      this.notifier = notifier;
      this.coroutineScope = coroutineScope;
      // The advertised action mask is set only here; later updates change only state and extras on
      // this builder.
      this.playbackStateBuilder =
            new PlaybackStateCompat.Builder()
                  .setActions(630L);
      this.audioFocusHelper = new AudioFocusController(this.audioManager);
      this.playlistManager = new PlaybackQueueManager(appComponent);

      this.songPlayer = appComponent.musicPlayer();
      appComponent.allSongsSource();
      // Flag value 7 yields a Stopped state with Duration(0, 100), no song and RepeatNone, so
      // skip-next can read a non-null repeat state from the start.
      this.notificationData = new NotificationData(null, null, null, 7);

      // Handle media buttons, transport controls and queue commands
      setFlags(FLAG_HANDLES_MEDIA_BUTTONS | FLAG_HANDLES_TRANSPORT_CONTROLS | FLAG_HANDLES_QUEUE_COMMANDS);

      // An initial state is published before any callback is attached, so controllers see a
      // defined state before the first command arrives.
      PlaybackStateCompat state = this.playbackStateBuilder.build();
      setPlaybackState(state);

      // The callback is created with the same music player and scope. Its command queue is
      // subscribed below, so commands it does not handle itself still reach handleAction.
      this.eventSource = new MediaSessionCallback(appComponent.musicPlayer(), this.coroutineScope);
      setCallback(eventSource);

      //to handle remaining ui actions
      eventSource.getCommandQueue().subscribe(action -> handleAction((PlaybackAction) action));

      //update player positions
      songPlayer.positions.subscribe(it -> handleAction(new PlaybackAction.CurrentSongPositionChanged((Position) it)));

      // When a song finishes, it is treated exactly like a skip-next command, so the repeat mode
      // decides what plays after it.
      songPlayer.playCompletes.subscribe(it -> handleAction(PlaybackAction.SkipNextAction.INSTANCE));
   }

   /**
    * Dispatches one command by its runtime type. Position and recently-played actions update state
    * directly. Repeat, play/pause, stop, shuffle-mode and queue-editing actions return early after
    * their own updates. Skip, previous, shuffle and play-song pick a nextSong that falls through
    * to playSong at the end. Any Throwable is rethrown unchanged.
    */
   public final void handleAction(PlaybackAction mediaAction) {
      try {
         Log.d("MediaBackendService", "mediaAction: " + mediaAction);
         if (mediaAction instanceof PlaybackAction.CurrentSongPlayedForAWhile) {
            // Records the song with the current time in the recently-played table. Nothing else
            // about the session changes.
            DaoSongSource recentlyPlayed = appComponent.daoSongSource();
            SongInfo currentSong = ((PlaybackAction.CurrentSongPlayedForAWhile) mediaAction).currentSong;
            RecentlyPlayedSongDao dao = recentlyPlayed.dao;
            dao.insert(new RecentlyPlayedSong(currentSong.id, new Date()));

         } else if (mediaAction instanceof PlaybackAction.CurrentSongPositionChanged) {
            Position position = ((PlaybackAction.CurrentSongPositionChanged) mediaAction).position;
            // Playing versus paused comes from the position flag. The position argument is
            // startTime, and endTime is published separately as the SONG_DURATION extra.
            playbackStateBuilder.setState(
                  position.playing ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED,
                  position.startTime,
                  1.0F);
            Bundle extras = new Bundle();
            extras.putInt("SONG_DURATION", position.endTime);
            playbackStateBuilder.setExtras(extras);
            PlaybackStateCompat state = playbackStateBuilder.build();
            setPlaybackState(state);

         } else {
            SongInfo nextSong;

            if (mediaAction instanceof PlaybackAction.SkipNextAction) {
               // Never null, because the NotificationData constructor rejects a null repeat state.
               RepeatState repeatState = notificationData.repeatState;
               // Repeat-one replays the same song instead of advancing the queue.
               if (repeatState.equals(RepeatState.RepeatOne.INSTANCE))
                  nextSong = playlistManager.getCurrentSong();
               else {
                  if (repeatState.equals(RepeatState.RepeatNone.INSTANCE)) {
                     SongQueue queue = playlistManager.queue;
                     // the last song of the queue ends playback
                     if (queue.currentIndex == queue.songs.size() - 1)
                        return;
                  }
                  nextSong = playlistManager.getNextSong();
               }

            } else if (mediaAction instanceof PlaybackAction.RepeatStateChanged) {
               // Flag 3 keeps the current playback state and song and takes only the new repeat
               // state. The notifier is not called here, so the change shows on the next
               // notification update.
               notificationData = NotificationData.copy(
                     notificationData,
                     null,
                     null,
                     ((PlaybackAction.RepeatStateChanged) mediaAction).repeatState,
                     3);
               // Mirrors the repeat state to the session as its index, then returns, since
               // changing repeat mode does not change the playing song.
               setRepeatMode(notificationData.repeatState.toIndex());
               return;

            } else if (mediaAction.equals(PlaybackAction.ShuffleAction.INSTANCE)) {
               // A shuffle command just advances to the manager's next song and plays it.
               nextSong = playlistManager.getNextSong();

            } else if (mediaAction instanceof PlaybackAction.PreviousAction) {
               SongQueue queue = playlistManager.queue;
               // Without this check, the modulo below would divide by zero on an empty queue.
               if (queue.songs.size() == 0)
                  throw new EmptyPlaylistException("songListEmpty");
               // wraps around to the last song
               queue.currentIndex = (queue.songs.size() + queue.currentIndex - 1) % queue.songs.size();
               nextSong = queue.songs.get(queue.currentIndex);

            } else if (mediaAction instanceof PlaybackAction.PlaySong) {
               // The given song is played as is; the queue's current index is not touched in this
               // branch.
               nextSong = ((PlaybackAction.PlaySong) mediaAction).song;

            } else {
               if (mediaAction instanceof PlaybackAction.ChangeQueue) {
                  // Clears the session queue and returns without touching the player or the
                  // manager's queue.
                  setQueue(null);
                  return;
               }

               if (mediaAction instanceof PlaybackAction.PlayPauseState) {
                  if (mediaAction instanceof PlaybackAction.PlayPauseState.PlayingState) {
                     AudioFocusController focusController = audioFocusHelper;
                     int focusResult;
                     // API 26 and later need an AudioFocusRequest. It is stored on the controller
                     // so the stop branch can abandon the same request. Older versions pass the
                     // listener and stream directly.
                     if (Build.VERSION.SDK_INT >= 26) {
                        AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
                        builder.setOnAudioFocusChangeListener(focusController.focusListener);
                        builder.setAudioAttributes(new AudioAttributes.Builder()
                              .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
                        AudioFocusRequest request = builder.build();
                        focusController.focusRequest = request;
                        focusResult = focusController.audioManager.requestAudioFocus(request);
                     } else {
                        focusResult = focusController.audioManager.requestAudioFocus(
                              focusController.focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                     }
                     boolean requestGranted = focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                     // If focus is refused, nothing changes: the player stays paused and no state
                     // is published.
                     if (requestGranted) {
                        // Resumes the wrapped player. The published state below then uses the
                        // position carried by the action, not a fresh player position.
                        songPlayer.player.player.setPlayWhenReady(true);
                        Position position = ((PlaybackAction.PlayPauseState.PlayingState) mediaAction).position;
                        playbackStateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, position.startTime, 1.0F);
                        Bundle extras = new Bundle();
                        extras.putInt("SONG_DURATION", position.endTime);
                        playbackStateBuilder.setExtras(extras);
                        PlaybackStateCompat state = playbackStateBuilder.build();
                        setPlaybackState(state);

                        //send notification to the service on playing state
                        MediaControllerCompat controller = getController();
                        // The metadata is set by playSong, so before any song has been played the
                        // notification is skipped here.
                        if (controller.getMetadata() != null) {
                           SongInfo currentSong = playlistManager.getCurrentSong();
                           // Flag 4 keeps the repeat state while replacing the playback state with
                           // Started at the player's current position and the song with the
                           // manager's current one.
                           notificationData = NotificationData.copy(
                                 notificationData,
                                 new PlaybackState.Started(songPlayer.getPosition().toDuration()),
                                 currentSong,
                                 null,
                                 4);
                           notifier.update(notificationData, getSessionToken());
                        }
                     }

                  } else if (mediaAction instanceof PlaybackAction.PlayPauseState.PausedState) {
                     // Only the session state and the notification change in this branch; it makes
                     // no call on the player and keeps audio focus.
                     playbackStateBuilder.setState(
                           PlaybackStateCompat.STATE_PAUSED,
                           ((PlaybackAction.PlayPauseState.PausedState) mediaAction).position.startTime,
                           1.0F);
                     PlaybackStateCompat state = playbackStateBuilder.build();
                     setPlaybackState(state);

                     //send notification to the service on paused state
                     SongInfo currentSong = playlistManager.getCurrentSong();
                     // Same as the playing case, but with a Stopped state. This update runs even
                     // when no metadata has been set yet.
                     notificationData = NotificationData.copy(
                           notificationData,
                           new PlaybackState.Stopped(songPlayer.getPosition().toDuration()),
                           currentSong,
                           null,
                           4);
                     notifier.update(notificationData, getSessionToken());

                  } else
                     throw new NoWhenBranchMatchedException();
                  // Every play/pause variant ends here, so the queue-publishing code at the end of
                  // this block never runs for them.
                  return;
               }

               if (mediaAction.equals(PlaybackAction.StopAction.INSTANCE)) {
                  // Deactivates the session and releases audio focus. On API 26 and later, only a
                  // request stored by an earlier play can be abandoned; without one, nothing is
                  // released.
                  setActive(false);
                  AudioFocusController focusController = this.audioFocusHelper;
                  if (Build.VERSION.SDK_INT >= 26) {
                     AudioFocusRequest request = focusController.focusRequest;
                     if (request != null)
                        focusController.audioManager.abandonAudioFocusRequest(request);
                  } else {
                     focusController.audioManager.abandonAudioFocus(focusController.focusListener);
                  }
                  // Flag 4 keeps repeat mode, while the song becomes null and the state becomes
                  // Stopped. The notifier is not told here.
                  notificationData = NotificationData.copy(
                        notificationData,
                        new PlaybackState.Stopped(songPlayer.getPosition().toDuration()),
                        null,
                        null,
                        4);
                  return;
               }

               if (mediaAction instanceof PlaybackAction.ShuffleModeChange) {
                  int shuffleMode = ((PlaybackAction.ShuffleModeChange) mediaAction).mode;
                  // The mode is passed to the session first; only the ShuffleOn case then changes
                  // the queue order.
                  setShuffleMode(shuffleMode);

                  if (mediaAction.equals(PlaybackAction.ShuffleModeChange.ShuffleOff.INSTANCE)) {
                     // the queue keeps its order

                  } else if (mediaAction.equals(PlaybackAction.ShuffleModeChange.ShuffleOn.INSTANCE)) {
                     PlaybackQueueManager manager = playlistManager;
                     List<SongInfo> songs = manager.queue.songs;
                     // Shuffles a new list built from the current songs, so the old queue's list
                     // is left in the order it had.
                     List<SongInfo> shuffledSongs = CollectionsKt.toMutableList(songs);
                     Collections.shuffle(shuffledSongs);
                     // The playing song is read before the queue is replaced, because
                     // getCurrentSong afterwards would read the new, shuffled queue.
                     SongInfo playingSong = manager.getCurrentSong();
                     manager.queue = new SongQueue(shuffledSongs);
                     // The playing song stays current, so next and previous go from it.
                     manager.queue.currentIndex = shuffledSongs.indexOf(playingSong);

                  } else
                     throw new NoWhenBranchMatchedException();

               } else if (mediaAction instanceof PlaybackAction.PlayAction) {
                  // Each variant switches the manager's source only when it differs from the
                  // current one, then selects the requested song by id. The song is played after
                  // the branch chain.
                  PlaybackQueueManager manager = playlistManager;
                  if (mediaAction instanceof PlaybackAction.PlayAction.PlayAlbum) {
                     String albumId = ((PlaybackAction.PlayAction.PlayAlbum) mediaAction).albumId;
                     String songIdToPlay = ((PlaybackAction.PlayAction) mediaAction).getSongIdToPlay();
                     MusicSource source = manager.session;
                     // An album source with the same album id is kept, so replaying from the same
                     // album does not rebuild its queue.
                     if (!(source instanceof AlbumSongSource && albumId.equals(((AlbumSongSource) source).albumId)))
                        manager.updateSession(new AlbumSongSource(albumId, manager.appComponent.contentResolver()));
                     manager.playSongById(songIdToPlay);

                  } else if (mediaAction instanceof PlaybackAction.PlayAction.PlayArtist) {
                     String artistId = ((PlaybackAction.PlayAction.PlayArtist) mediaAction).artistId;
                     String songIdToPlay = ((PlaybackAction.PlayAction) mediaAction).getSongIdToPlay();
                     MusicSource source = manager.session;
                     if (!(source instanceof ArtistSongSource && artistId.equals(((ArtistSongSource) source).artistId)))
                        manager.updateSession(new ArtistSongSource(artistId, manager.appComponent.contentResolver()));
                     manager.playSongById(songIdToPlay);

                  } else if (mediaAction instanceof PlaybackAction.PlayAction.PlayMostRecentlyAdded) {
                     String songIdToPlay = ((PlaybackAction.PlayAction) mediaAction).getSongIdToPlay();
                     if (!(manager.session instanceof RecentlyAddedSongSource))
                        manager.updateSession(manager.appComponent.recentlyAddedSongSource());
                     manager.playSongById(songIdToPlay);

                  } else if (mediaAction instanceof PlaybackAction.PlayAction.PlayAllMusic) {
                     String songIdToPlay = ((PlaybackAction.PlayAction) mediaAction).getSongIdToPlay();
                     // Compared by identity with the component's shared all-songs source, not by
                     // type as the other branches do.
                     if (manager.session != manager.appComponent.allSongsSource())
                        manager.updateSession(manager.appComponent.allSongsSource());
                     manager.playSongById(songIdToPlay);

                  } else if (mediaAction instanceof PlaybackAction.PlayAction.PlayRecentlyPlayed) {
                     String songId = ((PlaybackAction.PlayAction.PlayRecentlyPlayed) mediaAction).songId;
                     // Recently played and favourites each have their own source type; these
                     // checks switch only when the current source is of another type.
                     if (!(manager.session instanceof DaoSongSource))
                        manager.updateSession(manager.appComponent.daoSongSource());
                     manager.playSongById(songId);

                  } else if (mediaAction instanceof PlaybackAction.PlayAction.PlayFavSong) {
                     String songId = ((PlaybackAction.PlayAction.PlayFavSong) mediaAction).songId;
                     if (!(manager.session instanceof DaoMusicSource))
                        manager.updateSession(manager.appComponent.daoMusicSource());
                     manager.playSongById(songId);

                  } else if (mediaAction instanceof PlaybackAction.PlayAction.PlayCustomPlaylist) {
                     PlaybackAction.PlayAction.PlayCustomPlaylist playCustomPlaylist = (PlaybackAction.PlayAction.PlayCustomPlaylist) mediaAction;
                     String playlistId = playCustomPlaylist.playlistId;
                     String songId = playCustomPlaylist.songId;
                     MusicSource source = manager.session;
                     // Keeps the current source when it is already this playlist; otherwise a new
                     // one is built for the id.
                     if (!(source instanceof PlaylistSongSource && playlistId.equals(((PlaylistSongSource) source).playlistId))) {
                        // builds the playlist's song source through the injected component
                        Preconditions.checkBuilderRequirement(playlistId, String.class);
                        Factory playlistIdFactory = InstanceFactory.create(playlistId);
                        Provider dependencyProvider = InstanceFactory.create(manager.appComponent.playlistSource());
                        // The provider is built and read once here, so each source switch creates
                        // one new playlist source.
                        manager.updateSession((PlaylistSongSource) DoubleCheck.provider(
                              new PlaylistSongSourceFactory(dependencyProvider, playlistIdFactory)).get());
                     }
                     manager.playSongById(songId);

                  } else
                     throw new NoWhenBranchMatchedException();

                  // After the source switch, the manager's current song is played through the
                  // PlaySong branch, which reaches playSong by way of the recursive call.
                  SongInfo currentSong = playlistManager.getCurrentSong();
                  handleAction(new PlaybackAction.PlaySong(currentSong));

               } else if (mediaAction instanceof PlaybackAction.UpdatePlayingQueue) {
                  PlaybackQueueManager manager = playlistManager;
                  Iterable<String> orderedSongIds = ((PlaybackAction.UpdatePlayingQueue) mediaAction).orderedSongIds;
                  MusicSource allSongs = manager.appComponent.allSongsSource();
                  // The capacity is the id count when orderedSongIds is a collection, and 10
                  // otherwise.
                  ArrayList<SongInfo> songs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderedSongIds, 10));
                  for (String songId : orderedSongIds) {
                     // Songs are looked up in the all-songs source, so the new queue follows the
                     // given id order whatever source was active.
                     songs.add(allSongs.getSongManager().getSongById(songId));
                  }
                  // Read before the queue is replaced, so the old current song can be found again
                  // in the new list.
                  SongInfo playingSong = manager.getCurrentSong();
                  manager.queue = new SongQueue(songs);
                  // The playing song stays current when the new queue holds it.
                  manager.queue.currentIndex = Math.max(0, songs.indexOf(playingSong));

               } else if (mediaAction instanceof PlaybackAction.AddSongToPlayingQueue) {
                  // A song not yet queued is inserted at the play-next slot. A song already queued
                  // is moved there. Either way, the playing song stays current.
                  String mediaId = ((PlaybackAction.AddSongToPlayingQueue) mediaAction).mediaId;
                  SongQueue queue = playlistManager.queue;
                  boolean alreadyQueued = false;
                  for (SongInfo song : queue.songs) {
                     if (Intrinsics.areEqual(song.id, mediaId)) {
                        alreadyQueued = true;
                        break;
                     }
                  }
                  if (!alreadyQueued) {
                     // The slot is computed before the list changes. Insertion and the later move
                     // both hold the queue's lock while editing its list.
                     int playNextIndex = queue.getPlayNextIndex();
                     synchronized (queue) {
                        List<SongInfo> songs = queue.songs;
                        SongInfo song = queue.songsById.get(mediaId);
                        // The song must be in the queue's id map; a missing id throws here instead
                        // of inserting null.
                        if (song == null)
                           Intrinsics.throwNpe();
                        songs.add(playNextIndex, song);
                     }
                  } else {
                     int index = -1;
                     for (int position = 0; position < queue.songs.size(); position++) {
                        if (Intrinsics.areEqual(queue.songs.get(position).id, mediaId)) {
                           index = position;
                           break;
                        }
                     }
                     int playNextIndex = queue.getPlayNextIndex();
                     SongInfo song = queue.getSongById(mediaId);
                     // move the queued song, before or after the playing one, to the play next position
                     if (index != playNextIndex && index != queue.currentIndex) {
                        synchronized (queue) {
                           queue.songs.remove(index);
                           // Removing a song ahead of the playing one shifts everything down by
                           // one. For example, with current 2, index 0 and slot 3, current becomes
                           // 1 and the song goes in at 2, which is again right after the playing
                           // song.
                           if (index < queue.currentIndex) {
                              queue.currentIndex--;
                              queue.songs.add(playNextIndex - 1, song);
                           } else {
                              queue.songs.add(playNextIndex, song);
                           }
                        }
                     }
                  }

               } else if (mediaAction instanceof PlaybackAction.RemoveSongFromPlayingQueue) {
                  // Removal by id is delegated to the queue, with the same republish afterwards.
                  playlistManager.queue.removeSong(((PlaybackAction.RemoveSongFromPlayingQueue) mediaAction).songId);

               } else
                  throw new NoWhenBranchMatchedException();

               //send the queue changes to the session
               List<MediaSessionCompat.QueueItem> queueItems = playlistManager.getQueueItems();
               // Every queue-editing branch ends here and returns, so these edits never restart
               // playback.
               setQueue(queueItems);
               return;
            }

            // Skip, previous, shuffle and play-song all reach this call with the chosen song and
            // the manager's current queue items.
            playSong(nextSong, playlistManager.getQueueItems());
         }
      } catch (Throwable thrown) {
         // Lets checked exceptions, such as the empty-playlist one, leave this method unchanged
         // and unwrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * Starts the given song and then publishes everything that depends on it: metadata, queue,
    * active flag, playing state and the notification. Metadata is set here first, and the
    * play/pause branch checks for it before notifying.
    */
   public final void playSong(SongInfo songInfo, List<MediaSessionCompat.QueueItem> queueItems) {
      MusicPlayer player = songPlayer;
      // The player's own current song is set here, but the notification below reads the current
      // song from playlistManager.
      player.currentSong = songInfo;
      ExoPlayerWrapper playerWrapper = player.player;
      Uri uri = Uri.parse(songInfo.address);
      try {
          // Blocks the calling thread until the play coroutine finishes on the main dispatcher; an
          // interrupt is wrapped in a RuntimeException.
          BuildersKt.runBlocking(Dispatchers.getMain().getImmediate(), new PlayCoroutine(playerWrapper, uri, null));
      } catch (InterruptedException e) {
          throw new RuntimeException(e);
      }

      // updating the meta data of the session
      RequestManager requestManager = appComponent.glide();
      MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
      // Standard metadata keys carry id, title, artist, art URI, date and media URI. ARTIST_ID,
      // ALBUM_ID and BITMAP_KEY are custom keys for readers that know them.
      metadataBuilder.putString("android.media.metadata.MEDIA_ID", songInfo.id);
      metadataBuilder.putString("android.media.metadata.DISPLAY_TITLE", songInfo.name);
      metadataBuilder.putString("android.media.metadata.ARTIST", songInfo.artistName);
      metadataBuilder.putString("ARTIST_ID", songInfo.artistId);
      metadataBuilder.putString("ALBUM_ID", songInfo.albumId);
      metadataBuilder.putString("android.media.metadata.ART_URI", songInfo.getAlbumArtUri());
      metadataBuilder.putString("android.media.metadata.DATE", songInfo.dateAdded);
      metadataBuilder.putString("android.media.metadata.MEDIA_URI", songInfo.address);
      metadataBuilder.putBitmap("BITMAP_KEY", songInfo.loadBitmap(requestManager));
      MediaMetadataCompat metadata = metadataBuilder.build();
      setMetadata(metadata);
      // The queue is republished along with the metadata, so a queue edited before this call is
      // shown together with the new song.
      setQueue(queueItems);

      // Activated only after metadata and queue are set; the stop branch is what deactivates it.
      setActive(true);

      // Unlike the play/pause branch, the state here uses a fresh position read from the player
      // right after the song was started.
      Position position = songPlayer.getPosition();
      playbackStateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, position.startTime, 1.0F);
      Bundle extras = new Bundle();
      extras.putInt("SONG_DURATION", position.endTime);
      playbackStateBuilder.setExtras(extras);
      PlaybackStateCompat state = playbackStateBuilder.build();
      setPlaybackState(state);

      //send notification to the service
      SongInfo currentSong = playlistManager.getCurrentSong();
      // Flag 4 keeps repeat mode and sets a Started state with the manager's current song.
      notificationData = NotificationData.copy(
            notificationData,
            new PlaybackState.Started(songPlayer.getPosition().toDuration()),
            currentSong,
            null,
            4);
      notifier.update(notificationData, getSessionToken());
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked because T is erased, so the original Throwable is thrown unchanged.
      // The RuntimeException return type exists only so callers can write throw rethrow(...).
      throw (T) thrown;
   }

   /**
    * Immutable snapshot of what the notification shows. Changes build a new instance through copy,
    * and equals and hashCode compare all three fields.
    */
   public static final class NotificationData {
      public final PlaybackState playbackState;
      public final SongInfo songInfo;
      public final RepeatState repeatState;

      /**
       * The Kotlin null check throws for a null playback state or repeat state, so only songInfo
       * may be null.
       */
      public NotificationData(PlaybackState playbackState, SongInfo songInfo, RepeatState repeatState) {
         if (playbackState == null)
            Intrinsics.checkNotNullParameter(playbackState, "playbackState");
         if (repeatState == null)
            Intrinsics.checkNotNullParameter(repeatState, "repeatState");
         this.playbackState = playbackState;
         this.songInfo = songInfo;
         this.repeatState = repeatState;
      }

      // bits 1, 2 and 4 keep the current playbackState, songInfo and repeatState
      public static NotificationData copy(NotificationData data, PlaybackState playbackState, SongInfo songInfo,
                                          RepeatState repeatState, int switching_field) {
         // Each set bit keeps the field from data and ignores the argument. For example, flag 4
         // takes the new playback state and song but keeps data's repeat state, while flag 3 keeps
         // state and song and takes only the new repeat state.
         if ((switching_field & 1) != 0)
            playbackState = data.playbackState;
         if ((switching_field & 2) != 0)
            songInfo = data.songInfo;
         if ((switching_field & 4) != 0)
            repeatState = data.repeatState;
         return new NotificationData(playbackState, songInfo, repeatState);
      }

      public NotificationData() {
         // Same as flag 7: Stopped at Duration(0, 100), no song, RepeatNone.
         this(null, null, null, 7);
      }

      // bits 1 and 4 select the stopped playback state and no repeat
      public NotificationData(PlaybackState playbackState, SongInfo songInfo, RepeatState repeatState, int switching_field) {
         // The three arguments are not used; only the bits matter. Bit 2 has no effect, since the
         // song is always null. Without bits 1 and 4, a null is passed on and the main constructor
         // throws.
         this((switching_field & 1) != 0 ? new PlaybackState.Stopped(new Duration(0, 100)) : null,
               null,
               (switching_field & 4) != 0 ? RepeatState.RepeatNone.INSTANCE : null);
      }

      @Override
      public boolean equals(Object other) {
         // Identical references are equal at once; otherwise all three fields must match with
         // null-safe comparison.
         if (this != other) {
            if (other instanceof NotificationData) {
               NotificationData data = (NotificationData) other;
               if (Intrinsics.areEqual(this.playbackState, data.playbackState)
                     && Intrinsics.areEqual(this.songInfo, data.songInfo)
                     && Intrinsics.areEqual(this.repeatState, data.repeatState)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         PlaybackState playbackState = this.playbackState;
         // Standard 31-multiplier combination with 0 for null fields, so equal snapshots, as
         // defined by equals, always hash the same.
         int result = (playbackState != null ? playbackState.hashCode() : 0) * 31;
         SongInfo songInfo = this.songInfo;
         result = (result + (songInfo != null ? songInfo.hashCode() : 0)) * 31;
         RepeatState repeatState = this.repeatState;
         return result + (repeatState != null ? repeatState.hashCode() : 0);
      }

      @Override
      public String toString() {
         // Lists all three fields, which is the text the action log shows for these snapshots.
         return "NotificationData(playbackState=" + this.playbackState + ", songInfo=" + this.songInfo
               + ", repeatState=" + this.repeatState + ")";
      }
   }
}
