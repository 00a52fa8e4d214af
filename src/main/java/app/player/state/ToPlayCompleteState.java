package app.player.state;


public final class ToPlayCompleteState<T, R> implements q.a.a.d.d<T, R> {

    public static final ToPlayCompleteState INSTANCE = new ToPlayCompleteState<>();

    @Override
    public Object a(Object it) {
        app.player.PlayerState state = (app.player.PlayerState) it;
        // The incoming state only goes through the cast. Every item maps to the same PlayComplete
        // singleton.
        return PlayerState.PlayComplete.INSTANCE;

    }
}
