package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

/**
 * Hands each value to the downstream collector in the downstream's own context, switched to
 * without a dispatch.
 */
public final class UndispatchedContextCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final CoroutineContext emitContext;
    public final Object countOrElement;

    public UndispatchedContextCollector(FlowCollector downstream, CoroutineContext emitContext) {
        this.downstream = downstream;
        this.emitContext = emitContext;
        // Counted once from the context's elements, so each emit need not fold the context again.
        this.countOrElement = emitContext.fold(0, ThreadContextCounter.countAll);
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // Each emit runs the downstream call inside emitContext, then returns to the caller's
        // context.
        SuspendFunction emit = (item, continuation) -> this.downstream.emit(item, (Continuation) continuation);
        return ChannelFlowKt.withContextUndispatched(this.emitContext, value, this.countOrElement, emit, completion);
    }
}
