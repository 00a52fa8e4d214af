package s.n.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shrunk name under which the first commit calls kotlin.jvm.internal.Intrinsics; each member
 * hands on to the real one.
 */
public final class g {
    private g() {
    }

    /** throwParameterIsNullException, which Kotlin 2 reaches through checkNotNullParameter */
    public static void f(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull */
    public static void b(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** throwNpe */
    public static void e() {
        Intrinsics.throwNpe();
    }

    /** throwUninitializedPropertyAccessException */
    public static void g(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
