package app.actions;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Runs a service's events: each one emitted to dispatcher goes to every collector.
 */
public final class ServiceRunner {
    /**
     * No replay and 64 buffered events; when the buffer is full, emit suspends instead of dropping
     * events.
     */
    public final MutableSharedFlow<Object> dispatcher = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
}
