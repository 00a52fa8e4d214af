package o.n;

import androidx.lifecycle.MutableLiveData;

/**
 * The shrunk name of androidx.lifecycle.MutableLiveData, with the members that the first commit
 * calls under their shrunk names.
 */
public class t_2<T> extends MutableLiveData<T> {
    /** getValue */
    public T d() {
        return getValue();
    }

    /** postValue: the callers set it from any thread */
    public void i(T value) {
        postValue(value);
    }

    /** setValue */
    public void j(T value) {
        setValue(value);
    }
}
