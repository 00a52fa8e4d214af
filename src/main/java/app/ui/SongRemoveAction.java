package app.ui;

import app.music.artist.ArtistInfo;

import com.lanvaro.calc.customViews.SongDisplayView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SongRemoveAction extends Lambda<Unit> implements Function0<Unit> {
    public final SongDisplayView view;
    public final ArtistInfo album;

    public SongRemoveAction(SongDisplayView view, ArtistInfo album) {
        super(0);
        this.view = view;
        this.album = album;
    }

    /**
     * Each call only runs view.showArtistInfo with the ArtistInfo held in the field named album.
     */
    @Override
    public Unit invoke() {
       view.showArtistInfo(album);
       return Unit.INSTANCE;
    }
}
