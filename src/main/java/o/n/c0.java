package o.n;

import androidx.lifecycle.ViewModel;

/** The shrunk name of androidx.lifecycle.ViewModel. */
public abstract class c0 extends ViewModel {
}
