package o.n;

import androidx.lifecycle.MutableLiveData;

/** The shrunk name of androidx.lifecycle.MutableLiveData. */
public class t_2<T> extends MutableLiveData<T> {
}
