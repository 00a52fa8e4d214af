package s.k;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shrunk name of kotlin.collections.EmptyList, whose INSTANCE the first commit reads as e. */
public final class d {
    public static final List e = CollectionsKt.emptyList();

    private d() {
    }
}
