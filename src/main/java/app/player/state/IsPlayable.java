/*
 * Rx filter on Position samples that passes one only when startTime isn't 0 and endTime isn't 1.
 */
package app.player.state;


import io.reactivex.rxjava3.functions.Predicate;

public final class IsPlayable<T> implements Predicate {

    public static final IsPlayable INSTANCE = new IsPlayable<>();

    @Override
    public boolean test(Object o) {
        Position p1 = (Position) o;
        return !(p1.startTime == 0) && !(p1.endTime == 1);

    }
}
