package q.a.a.d;

import io.reactivex.rxjava3.functions.Function;

/** The shrunk name of RxJava's Function, whose apply the first commit writes as a. */
public interface d<T, R> extends Function<T, R> {
    Object a(Object value);

    @Override
    default R apply(T value) {
        return (R) a(value);
    }
}
