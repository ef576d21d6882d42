/*
 * Declares hooks that read an InputMethodManager's input view, window token and active state,
 * leaving the means of access to subclasses.
 */
package app.actions;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodHelper {
    public abstract View getInputView(InputMethodManager inputMethodManager);

    public abstract Object getWindowToken(InputMethodManager inputMethodManager);

    public abstract boolean isImeActive(InputMethodManager inputMethodManager);
}
