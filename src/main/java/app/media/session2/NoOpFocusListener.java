package app.media.session2;

import android.media.AudioManager;

/**
 * Audio focus listener that ignores every focus change.
 */
public final class NoOpFocusListener implements AudioManager.OnAudioFocusChangeListener {

  /**
   * One shared instance is enough because the listener holds no state.
   */
  public static final NoOpFocusListener INSTANCE = new NoOpFocusListener();

  @Override
  public void onAudioFocusChange(int focusChange) {
    // Do nothing
  }
}
