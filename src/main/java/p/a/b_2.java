package p.a;

/** The shrunk name of dagger.internal.Factory: a provider that Dagger's code writes out. */
public interface b_2<T> extends dagger.internal.Factory<T>, r.a.a<T> {
}
