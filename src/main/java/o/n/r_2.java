package o.n;

import androidx.lifecycle.MediatorLiveData;

/**
 * The shrunk name of androidx.lifecycle.MediatorLiveData, with the members that the first commit
 * calls under their shrunk names.
 */
public class r_2<T> extends MediatorLiveData<T> {
    /** addSource */
    public <S> void l(androidx.lifecycle.LiveData<S> source, androidx.lifecycle.Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }

    /** postValue: the callers set it from any thread */
    public void i(T value) {
        postValue(value);
    }
}
