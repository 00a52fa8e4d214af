package o.n;

import androidx.lifecycle.Observer;

/** The shrunk name of androidx.lifecycle.Observer, whose onChanged the first commit writes as a. */
public interface u_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
