/*
 * Listens to MediaControllerCompat callbacks and keeps a running MediaBrowserState in `state`.
 * Each callback derives one field from its argument and builds a new snapshot with copy$default,
 * whose mask keeps all other fields. It stores that snapshot, then calls publishState so
 * subscribers of mediaState see the change. Because mediaState is a PublishSubject, a subscriber
 * receives only snapshots emitted after it subscribes, not the current one.
 */
package app.playback.source;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat.QueueItem;
import android.support.v4.media.session.PlaybackStateCompat;

import app.player.state.Duration;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class MediaControllerCallback extends MediaControllerCompat.Callback {
    public final PublishSubject<MediaBrowserState> mediaState;
    public MediaBrowserState state;

    /**
     * The mediaState argument is never stored. With bit 1 of mask set, a new subject is created.
     * With it clear, the subject stays null and construction throws.
     */
    public MediaControllerCallback(PublishSubject mediaState, int mask) {
        super();
        PublishSubject<MediaBrowserState> subject;
        if ((mask & 1) != 0) {
            subject = PublishSubject.create();
            Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        } else {
            subject = null;
        }
        if (subject == null) {
            Intrinsics.checkNotNullParameter(subject, "mediaState");
            throw null;
        }
        this.mediaState = subject;
        // Starts from the all-defaults snapshot: Stopped at Duration(0, 100), RepeatNone,
        // ShuffleOff, an empty name and queue, and no song.
        this.state = new MediaBrowserState(null, null, null, null, null, null, 63);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) {
        // A null metadata argument throws rather than clearing the song. Mask 31 keeps the first
        // five fields and replaces only currentSong.
        if (mediaMetadataCompat != null) {
            Timber.d("onMetadataChanged()", new Object[0]);
            this.state = MediaBrowserState.copy$default(this.state, null, null, null, null, null, mediaMetadataCompat, 31);
            publishState();
            return;
        }
        Intrinsics.checkNotNullParameter(mediaMetadataCompat, "metadata");
        throw null;
    }

    /**
     * Emits whatever state holds, so it must run after state is reassigned; calling it first would
     * send the previous snapshot.
     */
    public final void publishState() {
        this.mediaState.onNext(this.state);
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
        // Example: STATE_PLAYING at position 42000 with SONG_DURATION 180000 in the extras gives
        // Started(Duration(42000, 180000)). A paused state with no extras gives
        // Stopped(Duration(position, 1)), and extras lacking the key give 0, Bundle.getInt's
        // default. The long position is narrowed to int.
        if (playbackStateCompat != null) {
            Timber.d("onPlaybackStateChanged()", new Object[0]);
            MediaBrowserState mediaBrowserState = this.state;
            // The song duration travels in the extras; 1 is used when there are none.
            Bundle bundle = playbackStateCompat.getExtras();
            // Mask 62 (every bit except 1) replaces only playbackState. Playing yields Started,
            // and every other state yields Stopped.
            MediaBrowserState updated = MediaBrowserState.copy$default(mediaBrowserState,
                    playbackStateCompat.getState() == PlaybackStateCompat.STATE_PLAYING ? new PlaybackState.Started(new Duration((int) playbackStateCompat.getPosition(),
                            (bundle != null ? bundle.getInt("SONG_DURATION") : 1))) : new PlaybackState.Stopped(
                            new Duration((int) playbackStateCompat.getPosition(),
                                    (bundle != null ? bundle.getInt("SONG_DURATION") : 1))),
                    null, null, null, null, null, 62);
            this.state = updated;
            publishState();
            return;
        }
        Intrinsics.checkNotNullParameter(state, "state");
        throw null;
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // Mode 0 maps to RepeatNone, 1 to RepeatOne, and any other value, 2 and 3 included, to
        // RepeatAll. RepeatState.toIndex maps the three back to 0, 1 and 2.
        RepeatState repeatState = repeatMode == 0 ? RepeatState.RepeatNone.INSTANCE
                : repeatMode == 1 ? RepeatState.RepeatOne.INSTANCE : RepeatState.RepeatAll.INSTANCE;
        // Mask 61 keeps every field except repeatState.
        this.state = MediaBrowserState.copy$default(this.state, null, repeatState, null, null, null, null, 61);
        publishState();
    }

    @Override
    public void onShuffleModeChanged(int shuffleMode) {
        // Mode 0 is off; every other value, such as 1 or 2, turns shuffle on.
        ShuffleState shuffleState = shuffleMode == 0 ? ShuffleState.ShuffleOff.INSTANCE : ShuffleState.ShuffleOn.INSTANCE;
        // Mask 59 keeps every field except shuffleState.
        this.state = MediaBrowserState.copy$default(this.state, null, null, shuffleState, null, null, null, 59);
        publishState();
    }

    @Override
    public void onQueueChanged(List<QueueItem> list) {
        if (list != null) {
            String message = "onQueueChanged() " + list;
            Timber.d(message, new Object[0]);
            // Mask 47 clears bit 16, so only queueList is replaced; the list is stored as
            // received.
            this.state = MediaBrowserState.copy$default(this.state, null, null, null, null, list, null, 47);
            publishState();
            return;
        }
        Intrinsics.checkNotNullParameter(list, "queue");
        throw null;
    }

    @Override
    public void onQueueTitleChanged(CharSequence charSequence) {
        Timber.d("onQueueTitleChanged()", new Object[0]);
        // A null title becomes the empty string, which keeps queueName non-null. Mask 55 clears
        // bit 8 and replaces only queueName.
        if (charSequence == null) {
            charSequence = "";
        }
        this.state = MediaBrowserState.copy$default(this.state, null, null, null, (String) charSequence, null, null, 55);
        publishState();
    }
}
