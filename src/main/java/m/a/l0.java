package m.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The shrunk name of kotlinx.coroutines.Dispatchers, whose Default the first commit reads as a and Main
 * calls as a(). */
public final class l0 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    /** Dispatchers.Main */
    public static MainCoroutineDispatcher a() {
        return Dispatchers.getMain();
    }

    private l0() {
    }
}
