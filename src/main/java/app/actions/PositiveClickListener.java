package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The confirming button of the icon pack dialog: hands the pack and the previewed item to the
 * dialog's listener.
 */
public final class PositiveClickListener extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final IconPackSwitcher iconPackSwitcher;
    public final ItemInfo preview;
    public final DialogListener listener;

    public PositiveClickListener(IconPackSwitcher iconPackSwitcher, ItemInfo preview, DialogListener listener, Continuation continuation) {
        // Arity 3 matches invoke's three arguments: source, view and continuation.
        super(3, continuation);
        this.iconPackSwitcher = iconPackSwitcher;
        this.preview = preview;
        this.listener = listener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before the listener is told, so onConfirmed runs only on
        // success.
        ResultChecks.throwOnFailure(result);
        this.listener.onConfirmed(this.iconPackSwitcher, this.preview);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object source, Object view, Object continuation) {
        // Each click builds a fresh instance with the same fields and runs it at once, so no state
        // carries between clicks.
        return new PositiveClickListener(this.iconPackSwitcher, this.preview, this.listener, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
