package s.n.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The shrunk name of kotlin.jvm.internal.Reflection, whose getOrCreateKotlinClass the first commit calls as a. */
public final class j {
    private j() {
    }

    public static <T> KClass<T> a(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
