/*
 * Equality test for distinctUntilChanged. It returns true, so the new sample is dropped, when all
 * three Position fields match, just as Position.equals checks.
 */
package app.player.state;


import io.reactivex.rxjava3.functions.BiPredicate;

public final class PositionComparer<T1, T2> implements BiPredicate {
    public static final PositionComparer INSTANCE = new PositionComparer<>();

    @Override
    public boolean test(Object previous, Object current) {
        Position p1 = (Position) previous;
        Position p2 = (Position) current;
        return p1.endTime == p2.endTime && p1.startTime == p2.startTime && p1.playing == p2.playing;

    }
}
