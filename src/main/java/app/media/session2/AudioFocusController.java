/*
 * Holds the AudioManager, a focus listener fixed to the shared no-op instance, and a focus request
 * that stays null until assigned.
 */
package app.media.session2;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusController {
  public final AudioManager audioManager;
  public final AudioManager.OnAudioFocusChangeListener focusListener = NoOpFocusListener.INSTANCE;
  public AudioFocusRequest focusRequest;

  public AudioFocusController(AudioManager audioManager) {
    this.audioManager = audioManager;
  }
}
