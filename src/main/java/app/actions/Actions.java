package app.actions;

import android.view.View;

import java.util.HashMap;

/**
 * The actions the user can assign, by the id of the view they are assigned to.
 */
public final class Actions {
    public final HashMap<Integer, Callback> byViewId = new HashMap<>();

    /**
     * Runs the action assigned to the clicked view, if it has one.
     */
    public final void handleClick(View view) {
        // Looks up by View.getId(), autoboxed. A view without an id reports NO_ID and finds
        // nothing, unless an action was stored under that value.
        Callback action = this.byViewId.get(view.getId());
        if (action != null) {
            action.invoke(view);
        }
    }
}
