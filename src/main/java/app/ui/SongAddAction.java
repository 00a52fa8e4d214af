/*
 * Packs a SongDisplayView and a PlaylistInfo into a no-argument Kotlin function, so the playlist
 * can be shown later by whoever holds the function; the arity given to Lambda is 0.
 */
package app.ui;

import app.music.playlist.PlaylistInfo;

import com.lanvaro.calc.customViews.SongDisplayView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SongAddAction extends Lambda<Unit> implements Function0<Unit> {
    public final SongDisplayView view;
    public final PlaylistInfo playlist;

    public SongAddAction(SongDisplayView view, PlaylistInfo playlist) {
        super(0);
        this.view = view;
        this.playlist = playlist;
    }

    /**
     * Each call runs view.showPlaylistItem with the stored PlaylistInfo.
     */
    @Override
    public Unit invoke() {
        view.showPlaylistItem(playlist);
        // Returns Unit because Function0<Unit> must yield a value.
        return Unit.INSTANCE;
    }
}
