/*
 * Shared song callback that takes a song and a position and does nothing with them, except that a
 * null song still throws the Kotlin null-parameter exception.
 */
package app.playlist;

import androidx.annotation.Nullable;

import app.music.song.SongInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Song action that does nothing.
 */
public final class NullSongAction extends Lambda<Unit> implements Function2<SongInfo, Integer, Unit> {

    @Override
    public Unit invoke(@Nullable SongInfo song, Integer position) {
        if (song == null) {
            Intrinsics.checkNotNullParameter(song, "a");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public NullSongAction() {
        super(2);
    }

    /**
     * The lambda holds no state, so this one instance serves every caller.
     */
    public static final NullSongAction INSTANCE = new NullSongAction();
}
