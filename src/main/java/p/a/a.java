package p.a;

import dagger.internal.DoubleCheck;

/** The shrunk name of dagger.internal.DoubleCheck, whose provider the first commit calls as a. */
public final class a {
    private a() {
    }

    public static <T> r.a.a<T> a(javax.inject.Provider<T> delegate) {
        javax.inject.Provider<T> provider = DoubleCheck.provider(delegate);
        return provider::get;
    }
}
