/*
 * Turns media session callbacks into PlaybackAction values pushed onto commandQueue, which other
 * code subscribes to and carries out; only pause and seek also drive the player directly. While
 * the player is playing, each position update from player.positions is passed with the current
 * song id to listenerRegistry, and a block registered in init emits CurrentSongPlayedForAWhile for
 * the current song when the registry calls it. Media ids are resolved to a MediaCategory by label,
 * and the Bundle extras supply the song and collection ids.
 */
package app.media.session2

import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import app.listeners.ListenerRegistry
import app.media.session2.PlaybackAction.PlayAction
import app.media.session2.PlaybackAction.PlayAction.PlayAlbum
import app.media.session2.PlaybackAction.PlayAction.PlayArtist
import app.media.session2.PlaybackAction.PlayAction.PlayCustomPlaylist
import app.media.session2.PlaybackAction.PlayAction.PlayFavSong
import app.media.session2.PlaybackAction.PlayAction.PlayMostRecentlyAdded
import app.media.session2.PlaybackAction.PlayAction.PlayRecentlyPlayed
import app.player.state.MusicPlayer
import app.player.state.Position
import app.playback.source.RepeatState
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaSessionCallback(
    private val player: MusicPlayer,
    private val coroutineScope: CoroutineScope
) : MediaSessionCompat.Callback() {


    /**
     * A PublishSubject delivers only actions emitted after a subscriber attaches, so consumers
     * must subscribe before callbacks arrive to see every action.
     */
    var commandQueue = PublishSubject.create<PlaybackAction>()
    private val listenerRegistry = ListenerRegistry(4)

    init {
        // The block reads currentSong with !!, so it throws if the registry fires while no song is
        // set.
        listenerRegistry.add {
            Log.d("MediaSessionCallback","countdown start")
            val song = player.currentSong!!
            commandQueue.onNext(PlaybackAction.CurrentSongPlayedForAWhile(song))
        }

        // The subscription is made inside the launched block, so it starts when the scope runs
        // that block rather than as part of this constructor call.
        coroutineScope.launch {
            player.positions.subscribe(PlayerStateListener())
        }

    }

    /**
     * Forwards progress only while the player reports playing, so updates while paused or stopped
     * are dropped; a null current song passes a null id on.
     */
    private inner class PlayerStateListener: Consumer<Any> {
        override fun accept(p0: Any) {
            val position = p0 as Position
            if(!player.isPlaying()) {
                return
            }
            listenerRegistry.onProgress(player.currentSong?.id)
        }
    }
    override fun onAddQueueItem(description: MediaDescriptionCompat?) {
        val mediaId: String = description!!.mediaId!!
    }

    /**
     * Pause is requested before the state is emitted, so the position sent is read after the
     * request.
     */
    override fun onPause() {
        Log.d("MediaSessionCallback", "onPause")
        player.requestPause()
        commandQueue.onNext(PlaybackAction.PlayPauseState.PausedState(player.getPosition()))
    }

    override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
        Log.d("MediaSessionCallback", "onPlayFromMediaId, mediaId: $mediaId")
        // A null mediaId, or one matching no category label, falls back to all songs; for example
        // "xyz" gives AllSongsCategory.
        val category = mediaId?.takeMediaCategory() ?: MediaCategory.AllSongsCategory.INSTANCE
        Log.d("MediaSessionCallback", "onPlayFromMediaId, mediaId: $mediaId, object: $category")
        // Extras must be non-null here; when SONG_ID is absent, the default string is passed on as
        // the song id.
        val songId = extras!!.getString("SONG_ID", "SONG_ID_IS_RANDOM") //fixme not "SONG_ID_IS_RANDOM," but ""
        when(category) {
            MediaCategory.AllSongsCategory.INSTANCE -> commandQueue.onNext(PlayAction.PlayAllMusic(songId))
            // For album, artist and playlist, the matching id extra must be present and a String,
            // otherwise the cast throws; a category with no branch here emits nothing.
            MediaCategory.AlbumCategory.INSTANCE -> commandQueue.onNext(PlayAlbum(extras.get("ALBUM_ID") as String, songId))
            MediaCategory.ArtistCategory.INSTANCE -> commandQueue.onNext(PlayArtist(extras.get("ARTIST_ID") as String, songId))
            MediaCategory.PlaylistCategory.INSTANCE -> commandQueue.onNext(PlayCustomPlaylist(extras.get("PLAYLIST_ID") as String, songId))
            MediaCategory.RecentlyPlayedCategory.INSTANCE -> commandQueue.onNext(PlayRecentlyPlayed(songId))
            MediaCategory.RecentlyAddedCategory.INSTANCE -> commandQueue.onNext(PlayMostRecentlyAdded(songId))
            MediaCategory.FavSongCategory.INSTANCE -> commandQueue.onNext(PlayFavSong(songId))

        }
    }

    override fun onSeekTo(position: Long) {
        Log.d("MediaSessionCallback", "onSeekTo")
        // Seeks to the position inside the item at the current window index, so the item being
        // played stays the same; throws if player.player is null.
        player.player!!.player.seekTo(player.player!!.player.currentWindowIndex, position)
    }

    override fun onSetRepeatMode(repeatMode: Int) {
        Log.d("MediaSessionCallback", "onSetRepeatMode")
        // Any value other than the three listed, such as REPEAT_MODE_GROUP, maps to RepeatAll.
        val repeatAction = when(repeatMode) {
            PlaybackStateCompat.REPEAT_MODE_NONE -> RepeatState.RepeatNone.INSTANCE
            PlaybackStateCompat.REPEAT_MODE_ONE -> RepeatState.RepeatOne.INSTANCE
            PlaybackStateCompat.REPEAT_MODE_ALL -> RepeatState.RepeatAll.INSTANCE
            else -> RepeatState.RepeatAll.INSTANCE
        }
        commandQueue.onNext(PlaybackAction.RepeatStateChanged(repeatAction))
    }

    //commands
    override fun onCustomAction(action: String?, extras: Bundle?) {
        // Unknown actions are ignored; each known action needs its Bundle and key present, or the
        // !! throws.
        when(action) {
            "UPDATE_QUEUE" -> {
                //fixme use extras, set player state from mainActivity, use repository, fixme
                val queue = extras!!.getStringArrayList("UPDATE_QUEUE_BUNDLE_KEY")!!
                commandQueue.onNext(PlaybackAction.UpdatePlayingQueue(queue))
            }
            "REMOVE_SONG_FROM_PLAYING_LIST" -> {
                //SONG_ID
                val songId = extras!!.getString("SONG_ID")!!
                commandQueue.onNext(PlaybackAction.RemoveSongFromPlayingQueue(songId))

            }
        }

    }


    // shuffle
    override fun onFastForward() {
        Log.d("MediaSessionCallback", "onFastForward")
        commandQueue.onNext(PlaybackAction.ShuffleAction.INSTANCE)
    }

    override fun onPlay() {
        Log.d("MediaSessionCallback", "onPlay")
        // Unlike onPause, play is not requested from the player here; only the state with the
        // current position is emitted for subscribers to act on.
        commandQueue.onNext(PlaybackAction.PlayPauseState.PlayingState(player.getPosition()))
    }

    override fun onSetShuffleMode(mode: Int) {
        // 0 no shuffle 1 - shuffle
        val shuffleEnabled = (mode != 0) && (mode == PlaybackStateCompat.SHUFFLE_MODE_ALL)

        commandQueue.onNext(
            if(shuffleEnabled) PlaybackAction.ShuffleModeChange.ShuffleOn.INSTANCE
            else PlaybackAction.ShuffleModeChange.ShuffleOff.INSTANCE
        )
    }

    override fun onSkipToNext() {
        Log.d("MediaSessionCallback", "onSkipToNext")
        commandQueue.onNext(PlaybackAction.ShuffleAction.INSTANCE)
    }

    override fun onSkipToPrevious() {
        Log.d("MediaSessionCallback", "onSkipToPrevious")
        commandQueue.onNext(PlaybackAction.PreviousAction.INSTANCE)
    }

    override fun onStop() {
        // Emits StopAction without calling the player.
        commandQueue.onNext(PlaybackAction.StopAction.INSTANCE)
    }
}

/** The category whose label this media id is, or null for none. */
fun String.takeMediaCategory(): MediaCategory? = MediaCategory.VALUES.firstOrNull { it.label == this }
