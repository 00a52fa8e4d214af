package o.c.a.c;

import androidx.arch.core.util.Function;

/** The shrunk name of androidx.arch.core.util.Function, whose apply the first commit writes as a. */
public interface a<I, O> extends Function<I, O> {
    Object a(Object input);

    @Override
    default O apply(I input) {
        return (O) a(input);
    }
}
