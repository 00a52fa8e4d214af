package app.ui;

import app.music.artist.ArtistInfo;

import com.lanvaro.calc.customViews.SongDisplayView;

import kotlin.Unit;
import s.n.a.a;
import s.n.b.h;

public final class SongRemoveAction extends h implements a<Unit> {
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
    public Object a() {
       view.showArtistInfo(album);
       return Unit.INSTANCE;
    }
}
