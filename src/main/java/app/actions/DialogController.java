package app.actions;

import android.app.AlertDialog;
import android.content.Context;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * Shows the home screen's pickers as sheets; a picked option goes to the owner's handler.
 */
public final class DialogController {
    public final Context context;

    public DialogController(Context context) {
        this.context = context;
    }

    /**
     * Options are keyed by the SelectionItem itself, so the picked key is cast back to it. The
     * option whose kind equals selectedKind starts selected.
     */
    public final AlertDialog show(HomePickerRequest request) {
        AlertDialogBuilder sheet = new AlertDialogBuilder(this.context);
        sheet.setTitle(this.context.getText(R.string.home_picker_title), null);
        for (SelectionItem option : request.options) {
            // Mask 444 marks the unused arguments as defaults.
            DialogUtils.addOption(sheet, option, option.label, null, null, null, null, option.kind == request.selectedKind, false, null, null, 444);
        }
        sheet.setCallback(result -> {
            Object picked = ((DialogResult) result).selectedKey;
            // A null key means the sheet closed without a pick, and then no handler runs.
            if (picked != null) {
                new HomeActionHandler(request.owner, 0).invoke((SelectionItem) picked);
            }
            return Unit.INSTANCE;
        });
        return sheet.show();
    }
}
