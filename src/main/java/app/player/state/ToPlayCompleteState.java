package app.player.state;

import app.player.PlaybackState;

public final class ToPlayCompleteState<T, R> implements q.a.a.d.d<T, R> {

    public static final ToPlayCompleteState INSTANCE = new ToPlayCompleteState<>();

    @Override
    public Object a(Object it) {
        PlaybackState state = (PlaybackState) it;
        // The incoming state only goes through the cast. Every item maps to the same PlayComplete
        // singleton.
        return PlayerState.PlayComplete.INSTANCE;

    }
}
