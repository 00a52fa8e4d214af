/*
 * Wraps a PlayerFramework for UI code. It turns the framework's player-state stream into a stream
 * of PlayState values, and it translates play, pause, skip and source commands into PlaybackAction
 * objects sent to the framework. The source type is fixed at construction and used whenever a
 * caller does not name one. The playState observable is built once in the constructor, and view
 * models subscribe to it.
 */
package app.queue.ui;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import app.music.song.SongInfo;
import app.player.state.Duration;
import app.playback.source.MediaBrowserState;
import app.playback.source.PlaybackState;
import app.playback.source.PlayerFramework;
import app.playback.source.PlaySource;
import app.playback.source.RepeatState;
import app.playback.source.ShuffleState;
import app.playback.source.PlaybackAction.Pause;
import app.playback.source.PlaybackAction.PlayFromStart;
import app.playback.source.PlaybackAction.StartPlayingSong;
import app.playback.source.PlaybackAction.Resume;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackController {
    public final Observable<PlayState> playState;
    public final PlayerFramework playerFramework;
    public final PlaySource sourceType;

    /**
     * Stateless mapper shared through INSTANCE that converts one MediaBrowserState into a
     * PlayState, taking the duration from the playback state and the song fields from the current
     * metadata.
     */
    public static final class PlaybackStateMapper<T, R> implements Function<T, R> {
        public static final PlaybackStateMapper INSTANCE = new PlaybackStateMapper<>();

        @Override
        public Object apply(Object o) {
            MediaBrowserState mediaBrowserState = (MediaBrowserState) o;
            // The cast assumes the upstream emits MediaBrowserState, and the check rejects a null
            // element.
            Intrinsics.checkExpressionValueIsNotNull(mediaBrowserState, "it");
            Duration duration = mediaBrowserState.playbackState.getDuration();
            MediaMetadataCompat currentSong = mediaBrowserState.currentSong;
            MediaDescriptionCompat description;
            CharSequence title;
            // With no current song, no description or no title, the title becomes the empty
            // string, so the non-null songTitle that Meta requires is met.
            if (currentSong == null || (description = currentSong.getDescription()) == null || (title = description.getTitle()) == null) {
                title = "";
            }
            String songTitle = title.toString();
            MediaMetadataCompat currentSong2 = mediaBrowserState.currentSong;
            String songId;
            // The remaining fields are read from the metadata under string keys, and an absent
            // song or an absent key falls back to "" as the title does, so none of the four
            // strings is null.
            if (currentSong2 == null || (songId = currentSong2.getString("android.media.metadata.MEDIA_ID")) == null) {
                songId = "";
            }
            PlaybackState playbackState = mediaBrowserState.playbackState;
            ShuffleState shuffleState = mediaBrowserState.shuffleState;
            MediaMetadataCompat currentSong3 = mediaBrowserState.currentSong;
            String artistId;
            if (currentSong3 == null || (artistId = currentSong3.getString("ARTIST_ID")) == null) {
                artistId = "";
            }
            MediaMetadataCompat currentSong4 = mediaBrowserState.currentSong;
            String albumId;
            if (currentSong4 == null || (albumId = currentSong4.getString("ALBUM_ID")) == null) {
                albumId = "";
            }
            MediaMetadataCompat currentSong5 = mediaBrowserState.currentSong;
            String iconUri;
            if (currentSong5 == null || (iconUri = currentSong5.getString("android.media.metadata.ART_URI")) == null) {
                iconUri = "";
            }
            RepeatState repeatState = mediaBrowserState.repeatState;
            // Meta takes the title first, then the album and artist IDs, an order that differs
            // from the order the values were read; several arguments are Strings, so a swap here
            // would compile and mix fields.
            PlayState.Meta meta = new PlayState.Meta(songTitle, albumId, artistId, playbackState, shuffleState, repeatState, iconUri, songId);
            return new PlayState(duration, meta);
        }
    }

    // bit 1 of mask selects the controller's own source type, otherwise null is passed on
    public static void setSourceOrDefault$default(PlaybackController playbackController, PlaySource playSource, int mask) {
        // The playSource argument is not used; only the mask decides. QueueViewModel passes mask
        // 1, which sends PlayFromStart with the fixed source.
        playbackController.setSource((mask & 1) != 0 ? playbackController.sourceType : null);
    }

    /**
     * Both arguments are required, and a null one ends in an exception before any field is set.
     */
    public PlaybackController(PlayerFramework playerFramework, PlaySource playSource) {
        if (playerFramework == null) {
            Intrinsics.checkNotNullParameter(playerFramework, "playerFramework");
            throw null;
        }
        if (playSource == null) {
            Intrinsics.checkNotNullParameter(playSource, "sourceType");
            throw null;
        }
        this.playerFramework = playerFramework;
        this.sourceType = playSource;
        // The player state stream is mapped once here, so playState is a fixed view that converts
        // each framework emission through PlaybackStateMapper.
        this.playState = this.playerFramework.getPlayerState().map(PlaybackStateMapper.INSTANCE);
        toString();
    }

    // bit 2 of mask selects the empty source, otherwise null is passed on
    public PlaybackController(PlayerFramework playerFramework, PlaySource playSource, int mask) {
        // For example, mask 2 (as PlaybackViewModelFactory passes) gives
        // PlaySource.EmptySource.INSTANCE as the source; the given playSource is not consulted.
        this(playerFramework, (mask & 2) != 0 ? PlaySource.EmptySource.INSTANCE : null);
    }

    /**
     * Each command method sends one action and returns; any resulting change in the player reaches
     * callers later through playState.
     */
    public final void pause() {
        this.playerFramework.sendAction(Pause.INSTANCE);
    }

    public final void unPause() {
        this.playerFramework.sendAction(Resume.INSTANCE);
    }

    public final void skipToNext() {
        this.playerFramework.sendAction(app.playback.source.PlaybackAction.SkipToNext.INSTANCE);
    }

    public final void skipToPrevious() {
        this.playerFramework.sendAction(app.playback.source.PlaybackAction.SkipToPrevious.INSTANCE);
    }

    /** Starts playing from the source fixed at construction. */
    public final void setSourceOrDefault() {
        setSource(this.sourceType);
    }

    /**
     * Same as playSong with the fixed source, so playSong's null checks still apply.
     */
    public final void playSongInCurrentSource(SongInfo songInfo) {
        playSong(songInfo, this.sourceType);
    }

    public final void playSong(SongInfo songInfo, PlaySource playSource) {
        // A null song or source ends in an exception before anything is sent to the framework.
        if (songInfo == null) {
            Intrinsics.checkNotNullParameter(songInfo, "songItem");
            throw null;
        }
        if (playSource == null) {
            Intrinsics.checkNotNullParameter(playSource, "sourceType");
            throw null;
        }
        this.playerFramework.sendAction(new StartPlayingSong(songInfo, playSource));
    }

    public final void setSource(PlaySource playSource) {
        if (playSource == null) {
            Intrinsics.checkNotNullParameter(playSource, "sourceType");
            throw null;
        }
        // PlayFromStart carries only the source, unlike playSong, which also names a song.
        this.playerFramework.sendAction(new PlayFromStart(playSource));
    }
}
