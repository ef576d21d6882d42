package app.actions;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Watches a text field: when a value is required, the layout shows its error while the field is
 * empty; the new text goes to onInputChange, when there is one.
 */
public final class InputChangeWatcher implements TextWatcher {
    public final Callback onInputChange;
    public final boolean required;
    public final TextInputLayout layout;

    public InputChangeWatcher(Callback onInputChange, boolean required, TextInputLayout layout) {
        this.onInputChange = onInputChange;
        this.required = required;
        this.layout = layout;
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged stay empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        if (this.required) {
            // The error turns on for an empty field and off again at the first character. Fields
            // that are not required never touch it.
            this.layout.setErrorEnabled(text.length() == 0);
        }
        if (this.onInputChange != null) {
            // The callback gets a String made from the text, not the mutable Editable itself.
            this.onInputChange.invoke(text.toString());
        }
    }
}
