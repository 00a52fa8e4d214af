/*
 * EditText that carries a LiveData of SearchEvent values and attaches an EditTextWatcher given
 * this view at construction; a null context throws.
 */
package com.lanvaro.calc.customViews;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.EditTextWatcher;
import app.ui.SearchEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class AppEditText extends AppCompatEditText {
    public final MutableLiveData<SearchEvent> textState;

    public AppEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Created before the watcher is attached, so textState is already set when the first text
        // change reaches the watcher.
        this.textState = new MutableLiveData<>();
        if (context != null) {
            addTextChangedListener(new EditTextWatcher(this));
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }
}
