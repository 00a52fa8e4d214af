package s.l.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The shrunk name of kotlin.coroutines.jvm.internal.SuspendLambda, whose create and invokeSuspend
 * the first commit writes as a and g.
 */
public abstract class h extends SuspendLambda {
    public h(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation<Unit> a(Object value, Continuation<?> completion);

    public abstract Object g(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return a(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return g(result);
    }
}
