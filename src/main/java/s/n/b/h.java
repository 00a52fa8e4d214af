package s.n.b;

/**
 * The shrunk name of kotlin.jvm.internal.Lambda, the base of Kotlin's lambda classes. Java classes
 * that also implement a typed function interface cannot extend the real one (its Function
 * supertype would be inherited with two type arguments), so this keeps what it holds: the arity.
 */
public abstract class h {
    public final int arity;

    public h(int arity) {
        this.arity = arity;
    }
}
