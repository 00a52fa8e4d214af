package s.k;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * The shrunk name of kotlin.collections.CollectionsKt (R8 merged its facade classes); each member
 * hands on to the function that the first commit calls under this name.
 */
public final class b_2 {
    private b_2() {
    }

    /** first */
    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** plus */
    public static <T> List<T> d(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** random */
    public static <T> T e(Collection<? extends T> collection, Random random) {
        return CollectionsKt.random(collection, random);
    }

    /** take */
    public static <T> List<T> f(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /** toHashSet */
    public static <T> HashSet<T> h(Iterable<? extends T> iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    /** toList */
    public static <T> List<T> i(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet */
    public static <T> Set<T> l(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
