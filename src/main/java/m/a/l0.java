package m.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shrunk name of kotlinx.coroutines.Dispatchers, whose Default the first commit reads as a. */
public final class l0 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private l0() {
    }
}
