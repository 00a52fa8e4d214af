/*
 * Forwards each text edit in an AppEditText to its textState as a SearchEvent.TextChanged; only
 * onTextChanged acts, and the before and after hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvaro.calc.customViews.AppEditText;

public final class EditTextWatcher implements TextWatcher {
    public final AppEditText editText;

    public EditTextWatcher(AppEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int nowLength) {
        // The count sent is the whole text's length, not nowLength, the size of the changed span.
        editText.textState.postValue(new SearchEvent.TextChanged(charSequence, charSequence.length()));
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
