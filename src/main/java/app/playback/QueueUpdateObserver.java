/*
 * Maps each MediaBrowserState from the player framework into the view model's LiveData. The queue
 * name goes into queueTitle. The queue items are turned into SongInfo values by media id through
 * the song manager and go into queueItems. Each value is posted only when it differs from the
 * LiveData's current value.
 */
package app.playback;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import app.music.song.SongQueue;
import app.playback.source.MediaBrowserState;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class QueueUpdateObserver<T> implements Consumer {
    public final CurrentlyPlayingQueueViewModel viewModel;

    @Override
    public void accept(Object obj) {
        MediaBrowserState mediaBrowserState = (MediaBrowserState) obj;
        MutableLiveData<String> queueTitle = this.viewModel.queueTitle;
        String queueName = mediaBrowserState.queueName;
        // The comparison uses getValue, which does not yet show a value that was posted but not
        // delivered.
        if (!Intrinsics.areEqual(queueName, (String) queueTitle.getValue())) {
            queueTitle.postValue(queueName);
        }
        MutableLiveData queueItems = this.viewModel.queueItems;
        Iterable queueList = mediaBrowserState.queueList;
        // collectionSizeOrDefault presizes the list to the queue's size, or to 10 when the
        // Iterable is not a Collection.
        ArrayList songs = new ArrayList(CollectionsKt.collectionSizeOrDefault(queueList, 10));
        for (MediaSessionCompat.QueueItem item : (Iterable<MediaSessionCompat.QueueItem>) queueList) {
            // The song manager is fetched anew for every queue item.
            SongQueue songManager = this.viewModel.allSongsMusicSource.getSongManager();
            MediaDescriptionCompat description = item.getDescription();
            String mediaId = description.getMediaId();
            // Items without a media id are looked up as "0"
            if (mediaId == null) {
                mediaId = "0";
            }
            // Whatever getSongById returns is added as is, giving one entry per queue item in
            // queue order.
            songs.add(songManager.getSongById(mediaId));
        }
        // List equality compares element by element, so an unchanged queue posts nothing.
        if (!Intrinsics.areEqual(songs, (List) queueItems.getValue())) {
            queueItems.postValue(songs);
        }
    }

    public QueueUpdateObserver(CurrentlyPlayingQueueViewModel currentlyPlayingQueueViewModel) {
        this.viewModel = currentlyPlayingQueueViewModel;
    }
}
