package q.a.a.d;

import io.reactivex.rxjava3.functions.BiPredicate;

/** The shrunk name of RxJava's BiPredicate, whose test the first commit writes as a. */
public interface b_2<T1, T2> extends BiPredicate<T1, T2> {
    boolean a(Object first, Object second);

    @Override
    default boolean test(T1 first, T2 second) {
        return a(first, second);
    }
}
