package app.ui;

import app.music.playlist.PlaylistInfo;

import com.lanvaro.calc.customViews.SongDisplayView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SongAddAction extends Lambda<Unit> implements Function0<Unit> {
    public final SongDisplayView view;
    public final PlaylistInfo song;

    public SongAddAction(SongDisplayView view, PlaylistInfo song) {
        super(0);
        this.view = view;
        this.song = song;
    }

    /**
     * Each call runs view.showPlaylistItem with the PlaylistInfo held in the field named song.
     */
    @Override
    public Unit invoke() {
        view.showPlaylistItem(song);
        return Unit.INSTANCE;
    }
}
