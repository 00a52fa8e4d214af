package app.player.state;

import app.player.PlaybackState;

import s.n.b.g;

public final class IsPlayCompleteState<T> implements q.a.a.d.e {

    public static final IsPlayCompleteState INSTANCE = new IsPlayCompleteState<>();

    @Override
    public boolean a(Object it) {
        // True only for the PlaybackState.EndedState singleton.
        return g.a((PlaybackState) it, PlaybackState.EndedState.INSTANCE);
    }

}
