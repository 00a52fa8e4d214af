package s.l.j.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The shrunk name of kotlin.coroutines.jvm.internal.DebugMetadata, which Java code cannot name:
 * where a coroutine body came from (class, file, lines, method).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface e {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
