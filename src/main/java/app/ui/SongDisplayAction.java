/*
 * Packs a SongDisplayView and a SongInfo into a no-argument Kotlin function that shows the song
 * when called; the arity given to Lambda is 0.
 */
package app.ui;

import app.music.song.SongInfo;

import com.lanvaro.calc.customViews.SongDisplayView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SongDisplayAction extends Lambda<Unit> implements Function0<Unit> {
    public final SongDisplayView view;
    public final SongInfo song;

    public SongDisplayAction(SongDisplayView view, SongInfo song) {
        super(0);
        this.view = view;
        this.song = song;
    }

    /**
     * Each call runs view.showSong again with the stored SongInfo.
     */
    @Override
    public Unit invoke() {
        view.showSong(song);
       // Returns Unit because Function0<Unit> must yield a value.
       return Unit.INSTANCE;
    }
}
