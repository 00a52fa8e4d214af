package com.lanvaro.calc.presentation.artist.artistSongs;

import app.music.song.SongInfo;

import kotlin.Unit;
import s.n.a.p_2;
import kotlin.jvm.internal.Intrinsics;
import s.n.b.h;

/**
 * A shared action that does nothing. It still rejects a null song and requires a non-null
 * position.
 */
public final class EmptySongItemAction extends h implements p_2<SongInfo, Integer, Unit> {

    public static final EmptySongItemAction INSTANCE = new EmptySongItemAction();

    public EmptySongItemAction() {
        super(2);
    }

    @Override
    public Object c(Object obj, Object obj2) {
        SongInfo songInfo = (SongInfo) obj;
        ((Number) obj2).intValue();
        if (songInfo != null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(songInfo, "songItem");
        throw null;
    }
}
