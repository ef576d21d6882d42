package app.actions;

import dralalio.launcher.R;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Sets up the sheet of the controller's current session: one paragraph for each of its events,
 * its key and value; kind is the number its owner gives it.
 */
public final class StateAction implements Callback {
    public final Controller controller;
    public final int kind;

    public StateAction(Controller controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog) {
        AlertDialogBuilder sheet = (AlertDialogBuilder) dialog;
        sheet.setTitle(sheet.context.getText(R.string.session_events_title), null);
        // Holds the events' lock, so the list can't change while the paragraphs are added.
        synchronized (this.controller.sessionEvents) {
            // A session with no events gets an empty list, so the sheet shows only its title and
            // button.
            for (Payload payload : this.controller.sessionEvents.events.getOrDefault(this.controller.session, new ArrayList<>())) {
                // Each paragraph reads key name, colon, value; e.g. "volume: 3".
                DialogUtils.setMessage(sheet, payload.key.name + ": " + payload.value, false, 14);
            }
        }
        DialogUtils.setPositiveButton(sheet, sheet.context.getText(R.string.button_okay), null, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
