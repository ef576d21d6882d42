package app.actions;

import java.util.ArrayList;
import java.util.Comparator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Sorts the events of the controller's current session by the name of their key, so that they
 * show grouped.
 */
public final class EventSortAction extends SuspendLambda implements SuspendFunction {
    public final Controller controller;

    public EventSortAction(Controller controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The lock is on the sessionEvents object, so other code that changes it must lock the
        // same object to avoid racing this sort.
        synchronized (this.controller.sessionEvents) {
            // A session with no list gets a fresh empty one, and sorting it stores nothing.
            // List.sort is stable, so events with the same key name keep their order.
            this.controller.sessionEvents.events.getOrDefault(this.controller.session, new ArrayList<>()).sort(Comparator.comparing(payload -> payload.key.name));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EventSortAction) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new EventSortAction(this.controller, completion);
    }
}
