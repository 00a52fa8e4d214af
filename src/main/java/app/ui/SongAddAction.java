package app.ui;

import app.music.playlist.PlaylistInfo;

import com.lanvaro.calc.customViews.SongDisplayView;

import kotlin.Unit;
import s.n.a.a;
import s.n.b.h;

public final class SongAddAction extends h implements a<Unit> {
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
    public Object a() {
        view.showPlaylistItem(song);
        return Unit.INSTANCE;
    }
}
