package q.a.a.d;

import io.reactivex.rxjava3.functions.Predicate;

/** The shrunk name of RxJava's Predicate, whose test the first commit writes as a. */
public interface e<T> extends Predicate<T> {
    boolean a(Object value);

    @Override
    default boolean test(T value) {
        return a(value);
    }
}
