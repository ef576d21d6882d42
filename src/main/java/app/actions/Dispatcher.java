package app.actions;

import android.view.View;

/**
 * Dispatches events to their handler; with no handler set, an event is not handled.
 */
public final class Dispatcher {
    public Callback handler;

    public final void dispatch() {
        handle(null);
    }

    /**
     * Whether the handler took the view's event.
     */
    public final Object handle(View view) {
        return this.handler != null ? this.handler.invoke(view) : Boolean.FALSE;
    }

    /**
     * Whether a date-time format has an offset format to write.
     */
    public static boolean shouldShow(SurveyValue value) {
        return value.text != null;
    }
}
