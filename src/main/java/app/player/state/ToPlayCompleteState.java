/*
 * Maps any app.player.PlayerState value, which is cast and then ignored, to this package's
 * PlayComplete singleton.
 */
package app.player.state;



import io.reactivex.rxjava3.functions.Function;

public final class ToPlayCompleteState<T, R> implements Function<T, R> {

    public static final ToPlayCompleteState INSTANCE = new ToPlayCompleteState<>();

    @Override
    public Object apply(Object it) {
        app.player.PlayerState state = (app.player.PlayerState) it;
        return PlayerState.PlayComplete.INSTANCE;

    }
}
