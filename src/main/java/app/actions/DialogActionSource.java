package app.actions;

import android.app.AlertDialog;

/**
 * What a button or row listener receives first: the dialog it was clicked in.
 */
public final class DialogActionSource {
    public final BaseDialogBuilder builder;
    public AlertDialog dialog;

    public DialogActionSource(BaseDialogBuilder builder) {
        this.builder = builder;
    }

    public final void close() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
