package app.ui;

import app.music.song.SongInfo;

import com.lanvaro.calc.customViews.SongDisplayView;

import kotlin.Unit;
import s.n.a.a;
import s.n.b.h;

public final class SongDisplayAction extends h implements a<Unit> {
    public final SongDisplayView view;
    public final SongInfo playlist;

    public SongDisplayAction(SongDisplayView view, SongInfo playlist) {
        super(0);
        this.view = view;
        this.playlist = playlist;
    }

    /**
     * Each call runs view.showSong again with the stored SongInfo; the field named playlist holds
     * that SongInfo.
     */
    @Override
    public Object a() {
        view.showSong(playlist);
       return Unit.INSTANCE;
    }
}
