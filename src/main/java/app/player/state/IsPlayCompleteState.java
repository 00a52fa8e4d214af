/*
 * Stateless Rx predicate, shared through INSTANCE, that MusicPlayer applies to the player's state
 * stream to keep only ended states.
 */
package app.player.state;

import app.player.PlayerState;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Predicate;

public final class IsPlayCompleteState<T> implements Predicate {

    public static final IsPlayCompleteState INSTANCE = new IsPlayCompleteState<>();

    @Override
    public boolean test(Object it) {
        // True only for the PlayerState.EndedState singleton.
        return Intrinsics.areEqual((PlayerState) it, PlayerState.EndedState.INSTANCE);
    }

}
