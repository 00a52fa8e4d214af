package p.a;

import dagger.internal.InstanceFactory;

/** The shrunk name of dagger.internal.InstanceFactory, whose create the first commit calls as a. */
public final class c {
    private c() {
    }

    public static <T> b_2<T> a(T instance) {
        dagger.internal.Factory<T> factory = InstanceFactory.create(instance);
        return factory::get;
    }
}
