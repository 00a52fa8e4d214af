package app.playback.source;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat.QueueItem;
import android.support.v4.media.session.PlaybackStateCompat;

import app.player.state.Duration;

import java.util.List;

/**
 * Folds each controller callback into a new MediaBrowserState and publishes the whole snapshot.
 * Subscribers therefore always get the full merged state, never a single changed field.
 */
public final class MediaControllerCallback extends MediaControllerCompat.Callback {
    public final q.a.a.g.a<MediaBrowserState> mediaState;
    public MediaBrowserState state;

    /**
     * The mediaState argument is never stored. With bit 1 of i set, a new subject is created. With
     * it clear, the subject stays null and construction throws.
     */
    public MediaControllerCallback(q.a.a.g.a mediaState, int i) {
        super();
        q.a.a.g.a<MediaBrowserState> subject;
        if ((i & 1) != 0) {
            subject = new q.a.a.g.a<>();
            s.n.b.g.b(subject, "PublishSubject.create()");
        } else {
            subject = null;
        }
        if (subject == null) {
            s.n.b.g.f("mediaState");
            throw null;
        }
        this.mediaState = subject;
        this.state = new MediaBrowserState(null, null, null, null, null, null, 63);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) {
        if (mediaMetadataCompat != null) {
            u.a.a.d.a("onMetadataChanged()", new Object[0]);
            // Mask 31 keeps every field except currentSong.
            this.state = MediaBrowserState.copy$default(this.state, null, null, null, null, null, mediaMetadataCompat, 31);
            publishState();
            return;
        }
        s.n.b.g.f("metadata");
        throw null;
    }

    /**
     * Runs after every assignment to state, so each callback publishes exactly one snapshot.
     */
    public final void publishState() {
        this.mediaState.f(this.state);
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
        if (playbackStateCompat != null) {
            u.a.a.d.a("onPlaybackStateChanged()", new Object[0]);
            MediaBrowserState mediaBrowserState = this.state;
            // The song duration travels in the extras; 1 is used when there are none.
            Bundle bundle = playbackStateCompat.o;
            // Mask 62 (every bit except 1) replaces only playbackState. Any value of e other than
            // 2 yields Started, and 2 yields Stopped.
            MediaBrowserState updated = MediaBrowserState.copy$default(mediaBrowserState,
                    playbackStateCompat.e != 2 ? new PlaybackState.Started(new Duration((int) playbackStateCompat.f,
                            (bundle != null ? bundle.getInt("SONG_DURATION") : 1))) : new PlaybackState.Stopped(
                            new Duration((int) playbackStateCompat.f,
                                    (bundle != null ? bundle.getInt("SONG_DURATION") : 1))),
                    null, null, null, null, null, 62);
            this.state = updated;
            publishState();
            return;
        }
        s.n.b.g.f("state");
        throw null;
    }

    @Override
    public void onQueueChanged(List<QueueItem> list) {
        if (list != null) {
            String message = "onQueueChanged() " + list;
            u.a.a.d.a(message, new Object[0]);
            // Mask 47 keeps every field except queueList.
            this.state = MediaBrowserState.copy$default(this.state, null, null, null, null, list, null, 47);
            publishState();
            return;
        }
        s.n.b.g.f("queue");
        throw null;
    }

    @Override
    public void onQueueTitleChanged(CharSequence charSequence) {
        u.a.a.d.a("onQueueTitleChanged()", new Object[0]);
        if (charSequence == null) {
            // A null title becomes the empty string because queueName must be non-null.
            charSequence = "";
        }
        // Mask 55 keeps every field except queueName. The cast needs a String, and any other
        // CharSequence type throws ClassCastException.
        this.state = MediaBrowserState.copy$default(this.state, null, null, null, (String) charSequence, null, null, 55);
        publishState();
    }
}
