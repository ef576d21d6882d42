package app.actions;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Runs action when the keyboard's action key sends one of actions; other keys are left to the
 * field.
 */
public final class ImeActionListener implements TextView.OnEditorActionListener {
    public final int[] actions;
    public final Callback action;

    public ImeActionListener(int[] actions, Callback action) {
        this.actions = actions;
        this.action = action;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // An empty actions array never matches.
        for (int id : this.actions) {
            if (id == actionId) {
                this.action.invoke(view);
                // True marks the action handled; unmatched ids return false so the field handles
                // them itself.
                return true;
            }
        }
        return false;
    }
}
