package app.actions;

import android.app.AlertDialog;

/**
 * A colour dialog: its set-up, and the dialog once it is shown.
 */
public final class ScriptHandler {
    public final DialogConfig dialogConfig;
    public AlertDialog dialog;

    public ScriptHandler(DialogConfig dialogConfig) {
        this.dialogConfig = dialogConfig;
    }

    public final void dismiss() {
        // Call this only after dialog has been set.
        this.dialog.dismiss();
    }
}
