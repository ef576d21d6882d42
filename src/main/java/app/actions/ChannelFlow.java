package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx's channel flow under the names the flows here use: collect(ProducerScope) fills the
 * channel, produce(FlowCollector) is what collecting the flow runs, by default through the
 * channel. onBufferOverflow is the ordinal of a BufferOverflow.
 */
public abstract class ChannelFlow extends kotlinx.coroutines.flow.internal.ChannelFlow {
    protected ChannelFlow(CoroutineContext context, int capacity, int onBufferOverflow) {
        super(context, capacity, BufferOverflow.values()[onBufferOverflow]);
    }

    public abstract Object collect(ProducerScope producerScope, Continuation continuation);

    @Override
    protected final Object collectTo(ProducerScope producerScope, Continuation continuation) {
        return collect(producerScope, continuation);
    }

    public Object produce(FlowCollector collector, Continuation completion) {
        return super.collect(collector, completion);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        return produce(collector, completion);
    }
}
