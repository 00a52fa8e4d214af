/*
 * Pairs a SharedPreferences instance with the fixed key string "SCREEN_HEIGHT" for a stored height
 * value.
 */
package app.ui.view;

import android.content.SharedPreferences;

public final class PrefsHolder {
        public final SharedPreferences prefs;
        public final String heightKey;
        public PrefsHolder(SharedPreferences prefs){
                this.prefs = prefs;
                this.heightKey = "SCREEN_HEIGHT";
        }
}
