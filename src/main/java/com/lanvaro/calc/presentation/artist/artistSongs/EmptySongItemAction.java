/*
 * A shared do-nothing song handler, reused through INSTANCE. It ignores the position, returns Unit
 * for any non-null song and throws for a null one. ArtistSonglistFragment passes it as the
 * adapter's second handler.
 */
package com.lanvaro.calc.presentation.artist.artistSongs;

import app.music.song.SongInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptySongItemAction extends Lambda<Unit> implements Function2<SongInfo, Integer, Unit> {

    public static final EmptySongItemAction INSTANCE = new EmptySongItemAction();

    public EmptySongItemAction() {
        super(2);
    }

    @Override
    public Unit invoke(SongInfo obj, Integer obj2) {
        SongInfo songInfo = (SongInfo) obj;
        ((Number) obj2).intValue();
        if (songInfo != null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(songInfo, "songItem");
        throw null;
    }
}
