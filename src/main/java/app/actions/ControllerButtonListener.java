package app.actions;

import android.view.View;

import kotlin.Unit;

/**
 * Reacts to a dialog button for a Controller; kind picks the action. 0 schedules an ActionHandler,
 * 1 closes the dialog and sorts events, 2 schedules a StateAction.
 */
public final class ControllerButtonListener implements BinaryFunction {
    public final int kind;
    public final Controller host;

    public ControllerButtonListener(Controller controller, int kind) {
        this.kind = kind;
        this.host = controller;
    }

    @Override
    public final Object invoke(Object source, Object clicked) {
        // Both casts run before the switch, so every kind needs a DialogActionSource and a View
        // even though only kind 1 uses the handle.
        DialogActionSource handle = (DialogActionSource) source;
        View view = (View) clicked;
        switch (this.kind) {
            case 0:
                this.host.scheduler.schedule(new ActionHandler(9));
                return Unit.INSTANCE;
            case 1:
                handle.close();
                Controller controller = this.host;
                // The dialog is closed before the sort is launched in the controller's
                // scope.
                CoroutineHelper.launch(controller.scope, null, 0, new EventSortAction(controller, null), 3);
                return Unit.INSTANCE;
            case 2:
                Controller controller2 = this.host;
                // Unlike kind 1, kinds 0 and 2 leave the dialog open and only schedule work.
                controller2.scheduler.schedule(new StateAction(controller2, 1));
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 falls through here and dispatches a StoreAction on the
            // controller's event store.
            default:
                StoreOwner owner = this.host.eventStore;
                Dispatcher.dispatch(owner.store, new StoreAction(owner, 0));
                return Unit.INSTANCE;
        }
    }
}
