package s.n.a;

import kotlin.jvm.functions.Function2;

/**
 * The shrunk name of kotlin.jvm.functions.Function2, whose invoke the first commit writes as c.
 */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    Object c(Object first, Object second);

    @Override
    default R invoke(P1 first, P2 second) {
        return (R) c(first, second);
    }
}
