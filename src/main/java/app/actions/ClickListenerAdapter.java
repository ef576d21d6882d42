package app.actions;

import android.content.DialogInterface;
import android.view.View;

public final class ClickListenerAdapter implements DialogInterface.OnClickListener {
    public final int kind;
    public final View.OnClickListener listener;

    public ClickListenerAdapter(View.OnClickListener callback, int kind) {
        this.kind = kind;
        this.listener = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((IntegrationToggleListener) listener).onClick(null);
                return;
            default:
                ((IntegrationToggleListener) listener).onClick(null);
                return;
        }
    }
}
