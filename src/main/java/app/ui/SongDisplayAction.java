package app.ui;

import app.music.song.SongInfo;

import com.lanvaro.calc.customViews.SongDisplayView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SongDisplayAction extends Lambda<Unit> implements Function0<Unit> {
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
    public Unit invoke() {
        view.showSong(playlist);
       return Unit.INSTANCE;
    }
}
