package o.n;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** The shrunk name of androidx.lifecycle.LifecycleOwnerKt, whose lifecycleScope the first commit reads as a. */
public final class n_2 {
    private n_2() {
    }

    public static LifecycleCoroutineScope a(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
