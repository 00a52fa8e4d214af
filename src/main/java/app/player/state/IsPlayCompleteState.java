package app.player.state;

import app.player.PlayerState;

import kotlin.jvm.internal.Intrinsics;

public final class IsPlayCompleteState<T> implements q.a.a.d.e {

    public static final IsPlayCompleteState INSTANCE = new IsPlayCompleteState<>();

    @Override
    public boolean a(Object it) {
        // True only for the PlayerState.EndedState singleton.
        return Intrinsics.areEqual((PlayerState) it, PlayerState.EndedState.INSTANCE);
    }

}
