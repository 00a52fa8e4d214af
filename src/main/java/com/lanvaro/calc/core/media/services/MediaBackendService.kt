/*
 * Serves a media browser tree and a media session backed by the app's song source. onCreate must
 * run first: it takes the dependency component from the application, builds the session on the
 * shared coroutine scope, publishes its token and wires a noisy-audio receiver to the session's
 * controller. Browse requests load songs on a background coroutine, one at a time under a mutex,
 * and answer through a detached result. onStartCommand hands incoming intents to the session, and
 * onDestroy tears down the receiver, the session and the scope.
 */
package com.lanvaro.calc.core.media.services

import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.util.Log
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import app.di.component.AppComponent
import app.media.notification.BackendCallback
import app.media.session.MediaBackendSession
import app.media.session.NoisyAudioReceiver
import com.lanvaro.calc.MyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MediaBackendService : MediaBrowserServiceCompat() {
    /**
     * Parent of every coroutine launched here and through the session, so cancelling it in
     * onDestroy stops any load still running.
     */
    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Default)
    /**
     * Lets only one child load query the song source at a time, so overlapping requests wait their
     * turn.
     */
    private val mutex = Mutex()

    private lateinit var mediaSession: MediaBackendSession
    private lateinit var component: AppComponent
    private lateinit var noisyAudioReceiver: NoisyAudioReceiver

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        Log.d("MediaBrowserService", "onGetRoot")
        // Every client gets the same root with no extras, whatever its package, uid or hints.
        return BrowserRoot("SB-ROOT-ID", null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        Log.d("MediaBrowserService", "onLoadChildren")

        // This id gets an empty answer without touching the song source, while any other id, the
        // root included, gets the full song list.
        if (parentId == "MY_EMPTY_MEDIA_ROOT_ID") {
            result.sendResult(null)
            return
        }

        scope.launch {
            mutex.withLock {
                val songs = component.allSongsSource().getAllMusic()

                val items = songs.map { it.toMediaItem() }
                result.sendResult(items.toMutableList())
            }
        }

        //Result must be detached from the calling thread.If the method returns
        //immediately before the result is sent and not detached, an exception is
        //thrown.
        try {
            result.detach()
        } catch (e: IllegalStateException) {
            Log.d("MediaBrowserService", "detach is already called.")
        }
    }

    override fun onCreate() {
        super.onCreate()

        val appState = (application as MyApp).appComponent.value
        component = appState as AppComponent
        component.injectMediaService(this)

        val glide = component.glide()
        val callback = BackendCallback(this, glide)

        val audioManager = getSystemService(AudioManager::class.java)!!
        mediaSession = MediaBackendSession(component, audioManager, callback, scope)
        // Setting the token is what lets browser clients connect to this session.
        sessionToken = mediaSession.sessionToken

        noisyAudioReceiver = NoisyAudioReceiver(this, mediaSession.getController())
    }

    override fun onDestroy() {
        // What onCreate started ends with the service: the receiver, the session and its jobs.
        unregisterReceiver(noisyAudioReceiver)
        mediaSession.release()
        job.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("MediaBrowserService", "handling intent $intent")
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        super.onStartCommand(intent, flags, startId)
        // Asks the system to recreate the service after it is killed.
        return Service.START_STICKY
    }
}
