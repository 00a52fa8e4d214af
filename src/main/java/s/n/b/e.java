package s.n.b;

/**
 * The shrunk name of kotlin.jvm.internal.DefaultConstructorMarker: only the type of an unused
 * constructor argument, always null.
 */
public final class e {
    private e() {
    }
}
