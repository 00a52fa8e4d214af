package s.o;

import kotlin.random.Random;

/** The shrunk name of kotlin.random.Random, whose Default the first commit reads as b. */
public final class c {
    public static final Random b = Random.Default;

    private c() {
    }
}
