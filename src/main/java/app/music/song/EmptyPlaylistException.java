/*
 * Checked exception that SongQueue.nextIndex throws when its song list is empty.
 */
package app.music.song;

import org.jetbrains.annotations.NotNull;

public final class EmptyPlaylistException extends Exception {
    public EmptyPlaylistException(@NotNull String msg) {
        super(msg);
    }
}
