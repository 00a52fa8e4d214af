package q.a.a.d;

import io.reactivex.rxjava3.functions.Consumer;

/** The shrunk name of RxJava's Consumer, whose accept the first commit writes as a. */
public interface c<T> extends Consumer<T> {
    void a(T value);

    @Override
    default void accept(T value) {
        a(value);
    }
}
