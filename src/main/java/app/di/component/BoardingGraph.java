/*
 * Wraps a Context so the boarding flow can ask destination.isComplete whether
 * READ_EXTERNAL_STORAGE is still ungranted. The permission is checked afresh on every call and the
 * result is never cached.
 */
package app.di.component;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Where the boarding screen stands: its destination stays complete, so the screen stays up, while
 * the storage permission that it asks for is missing; once granted, the app goes on.
 */
public final class BoardingGraph {
    public final Destination destination;

    public BoardingGraph(Context context) {
        this.destination = new Destination(context);
    }

    public static final class Destination {
        private final Context context;

        Destination(Context context) {
            this.context = context;
        }

        public boolean isComplete() {
            // PERMISSION_DENIED gives true and PERMISSION_GRANTED gives false.
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED;
        }
    }
}
