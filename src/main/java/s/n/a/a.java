package s.n.a;

import kotlin.jvm.functions.Function0;

/** The shrunk name of kotlin.jvm.functions.Function0, whose invoke the first commit writes as a. */
public interface a<R> extends Function0<R> {
    Object a();

    @Override
    default R invoke() {
        return (R) a();
    }
}
