package app.media.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.support.v4.media.session.MediaControllerCompat;

/**
 * Helper class to listen for when the headphones are unplugged (or the audio
 * will otherwise cause playback to become "noisy").
 */
public final class NoisyAudioReceiver extends BroadcastReceiver {

  public final MediaControllerCompat mediaController;

  public NoisyAudioReceiver(Context context,
      MediaControllerCompat mediaController) {

    this.mediaController = mediaController;
    context.registerReceiver(this, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
      // Audio output is about to become noisy
      mediaController.getTransportControls().pause();
    }
  }
}
