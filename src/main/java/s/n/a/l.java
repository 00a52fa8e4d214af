package s.n.a;

import kotlin.jvm.functions.Function1;

/** The shrunk name of kotlin.jvm.functions.Function1, whose invoke the first commit writes as e. */
public interface l<P1, R> extends Function1<P1, R> {
    Object e(Object argument);

    @Override
    default R invoke(P1 argument) {
        return (R) e(argument);
    }
}
