/*
 * Packs a SongDisplayView and an ArtistInfo into a no-argument Kotlin function that shows the
 * artist when called; the arity given to Lambda is 0.
 */
package app.ui;

import app.music.artist.ArtistInfo;

import com.lanvaro.calc.customViews.SongDisplayView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SongRemoveAction extends Lambda<Unit> implements Function0<Unit> {
    public final SongDisplayView view;
    public final ArtistInfo artist;

    public SongRemoveAction(SongDisplayView view, ArtistInfo artist) {
        super(0);
        this.view = view;
        this.artist = artist;
    }

    /**
     * Each call only runs view.showArtistInfo with the stored ArtistInfo.
     */
    @Override
    public Unit invoke() {
       view.showArtistInfo(artist);
       // Returns Unit because Function0<Unit> must yield a value.
       return Unit.INSTANCE;
    }
}
