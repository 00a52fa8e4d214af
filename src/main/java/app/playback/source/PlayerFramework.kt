/*
 * Connects to the app's media browser service at construction, builds a media controller from the
 * session token once connected, and turns PlaybackAction values into calls on that controller's
 * transport controls. The connection runs in a coroutine on the main dispatcher, and its Job is
 * kept so actions sent too early can wait for it. Controller callbacks go to
 * MediaControllerCallback, whose state stream is exposed as playerState. Most actions become
 * playFromMediaId calls with a source key and a Bundle of IDs, or custom actions, sent through
 * MediaCommandSender.
 */
package app.playback.source

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.util.Log
import com.lanvaro.calc.core.media.services.MediaBackendService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Class that binds managed dependencies for the playback framework, such as binding a media
 * controller to a mediaservice/session
 */
class PlayerFramework(context: Context) {
    /**
     * Default dispatcher plus a Job; the connection coroutine and every deferred sendAction retry
     * are launched here, each switched to Main.
     */
    private val scope = CoroutineScope(Dispatchers.Default + Job())
    private lateinit var mediaController: MediaControllerCompat
    /**
     * Registered on the controller once it exists, so controller callbacks reach it; its
     * mediaState stream backs playerState.
     */
    val mediaState = MediaControllerCallback(null, 1)

    private lateinit var playerFrameworkActionTaker: MediaCommandSender
    private val connection: Job

    /**
     * The same stream as mediaState.mediaState, with subscription moved onto the computation
     * scheduler.
     */
    val playerState: Observable<MediaBrowserState> = mediaState.mediaState
        .subscribeOn(Schedulers.computation())

    init {

        // mediaController and playerFrameworkActionTaker are lateinit and assigned only after the
        // browser connects, so a sendAction call before then waits for this connection.
        connection = scope.launch(Dispatchers.Main) {
            // The coroutine stays suspended until MediaConnectionCallback resumes this
            // continuation with the connected browser, so the controller below is built only after
            // a connection.
            val mediaBrowserConnectionCallback = suspendCancellableCoroutine<MediaBrowserCompat> {
                // The connection callback reads the browser through this reference once connected
                val mediaBrowserRef = Ref.ObjectRef<MediaBrowserCompat?>()
                val mediaBrowser = MediaBrowserCompat(
                    context,
                    ComponentName(context, MediaBackendService::class.java),
                    MediaConnectionCallback(it, mediaBrowserRef),
                    null
                )
                // Set before connect() so the reference is filled by the time the connection
                // callback can read it; the callback has to be built before the browser it refers
                // to.
                mediaBrowserRef.element = mediaBrowser
                mediaBrowser.connect()
            }

            // Create a MediaControllerCompat
            mediaController = MediaControllerCompat(
                context,
                mediaBrowserConnectionCallback.sessionToken
            )
            mediaController.registerCallback(mediaState)
            // Assigned last, so once isInitialized turns true in sendAction, the controller
            // already exists and has its callback registered.
            playerFrameworkActionTaker = MediaCommandSender(mediaController)
        }
    }

    /**
     * The log tag also comes from the sender, so an action sent before the connection is finished
     * is sent again once it is.
     */
    fun sendAction(event: PlaybackAction) {
        // A deferred action gets its own Main coroutine that waits on the connection Job, then
        // calls sendAction again, which passes this check once the sender is set.
        if (!::playerFrameworkActionTaker.isInitialized) {
            scope.launch(Dispatchers.Main) { connection.join(); sendAction(event) }
            return
        }
        Log.d(playerFrameworkActionTaker.tag, "sendAction: $event")
        when (event) {
            is PlaybackAction.AddSongToCurrentQueue -> {
                TODO()
            }
            is PlaybackAction.PlayFromStart -> {
                // The media ID names the kind of source, and the extras carry that source's ID
                // plus the fixed SONG_ID_IS_RANDOM string in place of a song ID.
                when (val sourceType = event.sourceType) {
                    is PlaySource.AlbumSource -> {
                        // For albumId "a1" this sends MEDIA_ALBUM with ALBUM_ID=a1 and
                        // SONG_ID=SONG_ID_IS_RANDOM.
                        playerFrameworkActionTaker.transportControls.playFromMediaId("MEDIA_ALBUM", Bundle().apply {
                            putString("ALBUM_ID", sourceType.albumId)
                            putString("SONG_ID", "SONG_ID_IS_RANDOM")
                        })
                    }
                    is PlaySource.ArtistSource -> {
                        playerFrameworkActionTaker.transportControls.playFromMediaId("MEDIA_ARTIST", Bundle().apply {
                            putString("ARTIST_ID", sourceType.artistId)
                            putString("SONG_ID", "SONG_ID_IS_RANDOM")
                        })
                    }
                    // Singleton cases are matched by equality with their INSTANCE rather than by
                    // type.
                    PlaySource.EmptySource.INSTANCE -> {
                        // No source to play from, so claim ALL_SONGS source.
                        playerFrameworkActionTaker.transportControls.playFromMediaId("ALL_SONGS", Bundle().apply {
                            putString("SONG_ID", "SONG_ID_IS_RANDOM")
                        })
                    }
                    is PlaySource.SongSource -> {
                        // Song sources go to the sender's own sendAction instead of a
                        // transport-control call.
                        playerFrameworkActionTaker.sendAction(sourceType)
                    }

                }

            }
            PlaybackAction.Pause.INSTANCE -> {
                playerFrameworkActionTaker.transportControls.pause()
            }
            PlaybackAction.Resume.INSTANCE -> {
                playerFrameworkActionTaker.transportControls.play()
            }
            is PlaybackAction.SeekTo -> {
                playerFrameworkActionTaker.transportControls.seekTo(event.songPosition.toLong())
            }
            PlaybackAction.SkipToNext.INSTANCE -> {
                playerFrameworkActionTaker.transportControls.skipToNext()
            }
            PlaybackAction.SkipToPrevious.INSTANCE -> {
                playerFrameworkActionTaker.transportControls.skipToPrevious()
            }
            PlaybackAction.PlayRecentlyAdded.INSTANCE -> {
                playerFrameworkActionTaker.transportControls.playFromMediaId("MEDIA_RECENTLY_ADDED", Bundle().apply {
                    putString("SONG_ID", "SONG_ID_IS_RANDOM")
                })
            }
            is PlaybackAction.RepeatAction -> {
              // setRepeatMode takes an int, which toIndex() on the repeat mode supplies.
              playerFrameworkActionTaker.transportControls.setRepeatMode(event.repeatMode.toIndex())

            }
            is PlaybackAction.StartPlayingList -> {
                // Queue replacement uses a custom action whose Bundle holds the song ID list under
                // UPDATE_QUEUE_BUNDLE_KEY, so modifiedSongListIds has to be an ArrayList of
                // strings.
                playerFrameworkActionTaker.transportControls.sendCustomAction("UPDATE_QUEUE", Bundle().apply {
                    putStringArrayList("UPDATE_QUEUE_BUNDLE_KEY", event.modifiedSongListIds)
                })
            }
            is PlaybackAction.StartPlayingSong -> {
                // The artist and empty-source branches send the chosen song's real ID as SONG_ID
                // instead of the placeholder.
                when (val sourceType = event.sourceType) {
                    is PlaySource.AlbumSource -> { }
                    is PlaySource.ArtistSource -> {
                        playerFrameworkActionTaker.transportControls.playFromMediaId("MEDIA_ARTIST", Bundle().apply {
                            putString("ARTIST_ID", sourceType.artistId)
                            putString("SONG_ID", event.songItem.id)
                        })
                    }
                    PlaySource.EmptySource.INSTANCE -> {
                        playerFrameworkActionTaker.transportControls.playFromMediaId("ALL_SONGS", Bundle().apply {
                            putString("SONG_ID", event.songItem.id)
                        })
                    }
                    is PlaySource.SongSource -> {
                        playerFrameworkActionTaker.sendAction(sourceType)
                    }
                }

            }
            is PlaybackAction.ShuffleAction -> {
                // Off becomes 0 and On becomes 1.
                val shuffleMode = when (event.shuffleState) {
                    // Any state other than ShuffleOn maps to 0, not only ShuffleOff.
                    ShuffleState.ShuffleOn.INSTANCE -> 1
                    else -> 0
                }
                playerFrameworkActionTaker.transportControls.setShuffleMode(shuffleMode)
            }
            is PlaybackAction.RemoveSongFromPlayingList -> {
               // Removal carries only the song's media ID, keyed as SONG_ID.
               playerFrameworkActionTaker.transportControls.sendCustomAction("REMOVE_SONG_FROM_PLAYING_LIST", Bundle().apply {
                   putString("SONG_ID", event.mediaId)
               })
            }
            is PlaybackAction.AlbumStartPlayingSong -> {
                // Same shape as the album PlayFromStart case but with a real song: albumId "a1"
                // and mediaId "s9" give ALBUM_ID=a1, SONG_ID=s9.
                playerFrameworkActionTaker.transportControls.playFromMediaId("MEDIA_ALBUM", Bundle().apply {
                    putString("ALBUM_ID", event.albumId)
                    putString("SONG_ID", event.mediaId)
                })
            }
        }
    }


}
