package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a widget picker state's onClickOnWidgetPreviewHsi; the kind is 17 for it.
 */
public final class ClickHandlerReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ClickHandlerReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The first six arguments go to the Kotlin reference base; only kind is kept here.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Throws ClassCastException unless the receiver is a WidgetPreviewState and the item a
     * WidgetPreviewClickItem.
     */
    @Override
    public final Object invoke(Object item) {
        ((WidgetPreviewState) this.receiver).onClickOnWidgetPreviewHsi((WidgetPreviewClickItem) item);
        // The handler's own result is dropped; callers always get Unit.
        return Unit.INSTANCE;
    }
}
