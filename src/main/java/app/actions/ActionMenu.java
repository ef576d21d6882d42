package app.actions;

import android.content.Context;
import android.widget.PopupWindow;

import kotlinx.coroutines.CoroutineScope;

/**
 * A pop-up menu of actions on a part of the home screen; controller is the part's controller,
 * and work started from the menu runs in scope.
 */
public final class ActionMenu extends PopupWindow {
    public final Context context;
    public final Object controller;
    public final CoroutineScope scope;

    public ActionMenu(Context context, Object controller, CoroutineScope scope) {
        // PopupWindow gets the same context; the field keeps it for building the menu's own views.
        super(context);
        this.context = context;
        this.controller = controller;
        this.scope = scope;
    }
}
