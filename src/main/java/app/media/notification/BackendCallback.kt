/*
 * Builds and posts the playback notification for a media session, and each call to update replaces
 * the one shown before. The action buttons, their media button intents, the open-app intent and
 * the stop intent are made once at construction and reused by every update. update first picks
 * flags from the playback state and makes sure the channel exists on Android O and later. It then
 * fills the builder from the song info when there is some, and posts the result under one fixed
 * tag and id.
 */
package app.media.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver

import app.media.session.MediaBackendSession
import app.playback.source.PlaybackState
import com.bumptech.glide.RequestManager

import com.lanvaro.calc.MainActivity
import com.lanvaro.calc.R

class BackendCallback(
    val context: Context,
    val requestManager: RequestManager
) {

    /**
     * Each action wraps a media button broadcast for one PlaybackStateCompat action, so a tap
     * reaches the media session the way a media key press would.
     */
    private val playAction = NotificationCompat.Action(
        R.drawable.play_arrow,
        "Play",
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY)
    )
    private val pauseAction = NotificationCompat.Action(
        R.drawable.pause,
        "Pause",
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE)
    )
    private val skipPreviousAction = NotificationCompat.Action(
        R.drawable.ic_skip_previous_black_24dp,
        "SKIP-BACK",
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
    )
    private val forwardAction = NotificationCompat.Action(
        R.drawable.forward,
        "Forward",
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
    )

    private val contentIntent = PendingIntent.getActivity(
        context.applicationContext,
        0,
        Intent(context.applicationContext, MainActivity::class.java),
        0
    )

    /**
     * Sent when the notification is swiped away, and the media style cancel button sends the same
     * stop action, so either one stops playback.
     */
    private val stopIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(
        context,
        PlaybackStateCompat.ACTION_STOP
    )

    private val notificationManager = NotificationManagerCompat.from(context.applicationContext)

    fun update(notificationData: MediaBackendSession.NotificationData, sessionToken: MediaSessionCompat.Token){
        // A started state makes the notification ongoing so it cannot be swiped away; any other
        // state lets the user clear it.
        val notificationFlags = if (notificationData.playbackState is PlaybackState.Started)
            Notification.FLAG_ONGOING_EVENT else
            Notification.FLAG_AUTO_CANCEL

        Log.d("SBNotification", "build()")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the channel for the notification
            val chan = NotificationChannel("CHANNEL_TAG_1", "Music Service", NotificationManager.IMPORTANCE_DEFAULT)

            // Set the Notification Channel color
            chan.setLightColor(Color.WHITE)
            chan.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // A null sound keeps the channel silent, so repeated updates do not chime.
            chan.setSound(null, null)

            // Get the notification manager service
            val service = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            service.createNotificationChannel(chan)
        }
        Log.d("MediaSessionCallback", "ChannelId: CHANNEL_TAG_1")

        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, "CHANNEL_TAG_1")
        // The system refuses a notification without a small icon, so every one gets it.
        builder.setSmallIcon(R.drawable.music_white)
        // With no song info, the notification gets no title, large icon, actions or media style.
        notificationData.songInfo?.let {songInfo ->

            builder.setContentTitle(songInfo.name)
            builder.setContentText(songInfo.artistName)
            builder.setSubText(songInfo.artistName)

            builder.setLargeIcon(songInfo.loadBitmap(requestManager));
            builder.setDeleteIntent(stopIntent)
            builder.setContentIntent(contentIntent)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)

            // Order matters here: setShowActionsInCompactView(0, 1) below picks actions by index,
            // so the compact view shows skip back and play or pause, while forward appears only
            // when expanded.
            builder.addAction(skipPreviousAction)
            // Shows pause while started and play otherwise, so the middle button always offers the
            // opposite of the current state.
            builder.addAction(if (notificationData.playbackState is PlaybackState.Started) pauseAction else playAction)
            builder.addAction(forwardAction)

            val mediaStyleCompat: MediaStyle = MediaStyle()
            mediaStyleCompat.setMediaSession(sessionToken)
            mediaStyleCompat.setShowActionsInCompactView(0, 1);
            mediaStyleCompat.setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP));

            builder.setStyle(mediaStyleCompat);
        }

        val notification = builder.build()

        // Assigning replaces every flag that build set rather than adding to them.
        notification.flags = notificationFlags

        val notificationTag = null
        // A fixed null tag and id 1 make each post replace the previous notification instead of
        // stacking a new one.
        val notificationId = 1

        notificationManager.notify(notificationTag, notificationId, notification);
    }


}
