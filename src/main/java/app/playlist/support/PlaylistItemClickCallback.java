/*
 * The playlists screen's row callback, as a two-argument Kotlin function. invoke builds an
 * OpenPlaylistClickListener for the tapped playlist, calls its onClick directly with null as the
 * view, and returns Unit.
 */
package app.playlist.support;

import androidx.fragment.app.Fragment;

import app.music.playlist.PlaylistInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The playlists screen's row callback: a tapped playlist opens its songs screen.
 */
public final class PlaylistItemClickCallback extends Lambda<Unit> implements Function2<PlaylistInfo, Integer, Unit> {
    public final Fragment fragment;

    public PlaylistItemClickCallback(Fragment fragment) {
        // Arity 2, matching Function2.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PlaylistInfo playlist, Integer position) {
        new OpenPlaylistClickListener(this, playlist).onClick(null);
        return Unit.INSTANCE;
    }
}
