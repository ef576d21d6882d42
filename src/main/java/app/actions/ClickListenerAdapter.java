/*
 * Adapts a View click listener for use as a dialog button listener: each dialog click is forwarded
 * to the wrapped listener.
 */
package app.actions;

import android.content.DialogInterface;
import android.view.View;

public final class ClickListenerAdapter implements DialogInterface.OnClickListener {
    public final int kind;
    public final View.OnClickListener listener;

    public ClickListenerAdapter(View.OnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every kind value, 0 or any other, takes the same path: the wrapped listener is called
        // with a null view, and the dialog and button index are dropped.
        switch (kind) {
            case 0:
                listener.onClick(null);
                return;
            default:
                listener.onClick(null);
                return;
        }
    }
}
