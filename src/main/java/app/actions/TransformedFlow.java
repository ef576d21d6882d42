/*
 * Base flow built on kotlinx ChannelFlow, whose subclass supplies a suspending transform that
 * emits into a collector. When a channel is needed, collectTo feeds the transform's output into
 * the producer through a SendingCollector. When capacity is -3, collect skips the channel: it runs
 * the transform inline if the merged context equals the caller's, or switches context without
 * dispatch if only the interceptor is shared. Otherwise ChannelFlow's own collect runs. Every path
 * returns COROUTINE_SUSPENDED when suspended and Unit otherwise.
 */
package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;

public abstract class TransformedFlow extends ChannelFlow {
    /**
     * Upstream flow kept for subclasses; this class reads it only in toString.
     */
    public final Flow flow;

    /**
     * Must emit into the given collector and return COROUTINE_SUSPENDED when it suspends; any
     * other return value counts as completion and becomes Unit.
     */
    public abstract Object transform(
            FlowCollector flowCollector,
            Continuation continuation
    );

    @Override
    public final Object collectTo(
            ProducerScope producerScope,
            Continuation continuation
    ) {
        // Each value the transform emits is sent through the producer scope's channel.
        Object result = transform(new SendingCollector(producerScope), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object collect(
            FlowCollector collector,
            Continuation completion
    ) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // capacity is inherited from ChannelFlow, and any other value skips both shortcuts below.
        if (capacity == -3) {
            // The caller's context is taken from the continuation, so the comparisons below are
            // against the context where collection started.
            CoroutineContext callerCoroutineCtx = completion.getContext();
            CoroutineContext newContext;
            // When the fold returns true, the contexts are merged with newCoroutineContext rather
            // than plus.
            if ((Boolean) super.context.fold(Boolean.FALSE, new CopyableElementFold(11))) {
                newContext = CoroutineContextKt.newCoroutineContext(callerCoroutineCtx, super.context);
            } else {
                newContext = callerCoroutineCtx.plus(super.context);
            }
            // same context: run the transform directly in the caller
            if (Intrinsics.areEqual(newContext, callerCoroutineCtx)) {
                Object result = this.transform(collector, completion);
                if (result == suspended) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            Key interceptorKey = ContinuationInterceptor.Key;
            // same interceptor: switch context without dispatching
            if (Intrinsics.areEqual(
                    newContext.get(interceptorKey),
                    callerCoroutineCtx.get(interceptorKey)
            )) {
                CoroutineContext completionContext = completion.getContext();
                FlowCollector safeCollector;
                // SendingCollector and SafeCollector are passed on as they are, and any other
                // collector is wrapped in an UndispatchedContextCollector tied to the caller's
                // context.
                if (collector instanceof SendingCollector) {
                    safeCollector = collector;
                } else if (collector instanceof SafeCollector) {
                    safeCollector = collector;
                } else {
                    safeCollector = new UndispatchedContextCollector(collector, completionContext);
                }
                // FlowLambda, given this flow, is the block run once the context has been
                // switched.
                FlowLambda block = new FlowLambda(this, null);
                Object result = ChannelFlowKt.withContextUndispatched(
                        newContext,
                        safeCollector,
                        newContext.fold(0, ThreadContextCounter.countAll),
                        block,
                        completion
                );
                if (result == suspended) {
                    return result;
                }

                return Unit.INSTANCE;
            }
        }

        // Reached when capacity is not -3 or when the merged context uses a different interceptor,
        // so collection goes through ChannelFlow's channel-based path.
        Object result = super.collect(collector, completion);
        if (result == suspended) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        // Shows the upstream flow followed by ChannelFlow's own description.
        return this.flow + " -> " + super.toString();
    }

    public TransformedFlow(
            Flow flow,
            CoroutineContext context,
            int capacity,
            BufferOverflow onBufferOverflow
    ) {
        super(context, capacity, onBufferOverflow);
        this.flow = flow;
    }
}
