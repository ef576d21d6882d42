package app.actions;

import android.app.AlertDialog;
import android.content.Context;

/**
 * What a button or row listener receives first: the dialog it was clicked in.
 */
public final class DialogActionSource {
    public final BaseDialogBuilder builder;
    /** Where the dialog is shown. */
    public final Context activity;
    /**
     * Null until set, and close does nothing while it is null.
     */
    public AlertDialog dialog;

    public DialogActionSource(BaseDialogBuilder builder) {
        this.builder = builder;
        this.activity = builder.context;
    }

    public final void close() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
