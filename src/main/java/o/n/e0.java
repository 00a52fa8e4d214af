package o.n;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** The shrunk name of androidx.lifecycle.ViewModelProvider. */
public final class e0 {
    private e0() {
    }

    /** The shrunk name of ViewModelProvider.Factory, whose create the first commit writes as a. */
    public interface b_2 extends ViewModelProvider.Factory {
        <T extends c0> T a(Class<T> modelClass);

        @Override
        default <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) a((Class) modelClass);
        }
    }
}
