package app.media.session2;

import android.support.v4.media.session.MediaSessionCompat;

import app.di.component.AppComponent;
import app.music.song.EmptyPlaylistException;
import app.music.song.MusicSource;
import app.music.song.SongInfo;
import app.music.song.SongQueue;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the current MusicSource together with a SongQueue built from that source's song list.
 * Replacing the source builds a new queue.
 */
public final class PlaybackQueueManager {

  public final AppComponent appComponent;
  public MusicSource session;
  public SongQueue queue;

  public PlaybackQueueManager(AppComponent appComponent) {
    this.appComponent = appComponent;
    session = appComponent.allSongsSource();
    queue = new SongQueue(session.getSongManager().songs);
  }

  /**
   * The queue advances before it is read. The first call returns the song at nextIndex, not the
   * one already current. EmptyPlaylistException is declared for the empty case.
   */
  public final SongInfo getNextSong() throws EmptyPlaylistException {
    // Move the queue to its next index, then return the song there
    SongQueue queue = this.queue;
    queue.currentIndex = queue.nextIndex();
    return queue.getCurrentSong();
  }

  /**
   * The old SongQueue, and its current position, are dropped along with the old source.
   */
  public final void updateSession(MusicSource session) {
    this.session = session;
    queue = new SongQueue(session.getSongManager().songs);
  }

  public final void playSongById(String songId) {
    // The "SONG_ID_IS_RANDOM" id leaves currentIndex unchanged.
    if (!Intrinsics.areEqual(songId, "SONG_ID_IS_RANDOM")) {
      SongQueue queue = this.queue;
      // Point the queue at the first song with this id
      int index = 0;
      // When ids repeat, the first match in list order wins.
      Iterator<SongInfo> iterator = queue.songs.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          index = -1;
          break;
        }
        if (Intrinsics.areEqual(iterator.next().id, songId)) {
          break;
        }
        index++;
      }
      if (index == -1) {
        // A song that the queue lacks (removed from it, or new to the source) reloads the source's
        // songs into a new queue, and is looked up there.
        session.songManager = null;
        updateSession(session);
        queue = this.queue;
        index = queue.songs.indexOf(queue.songsById.get(songId));
      }
      queue.currentIndex = index;
      queue.songs.get(index);
      return;
    }
    queue.getCurrentSong();
  }

  public final SongInfo getCurrentSong() {
    return queue.getCurrentSong();
  }

  public final List<MediaSessionCompat.QueueItem> getQueueItems() {
    return queue.toQueueItems();
  }
}
