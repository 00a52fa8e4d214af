package s.k;

import java.util.Set;

import kotlin.collections.SetsKt;

/** The shrunk name of kotlin.collections.EmptySet, whose INSTANCE the first commit reads as e. */
public final class f {
    public static final Set e = SetsKt.emptySet();

    private f() {
    }
}
