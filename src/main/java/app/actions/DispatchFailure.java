package app.actions;

import java.io.IOException;

import kotlin.Unit;

/**
 * Tells a ProgressListener that a load failed.
 */
public final class DispatchFailure implements Callback {
    public final TargetState state;
    public final Request request;
    public final Sample sample;
    public final IOException error;
    public final boolean cancelled;

    public DispatchFailure(TargetState state, Request request, Sample sample, IOException error, boolean cancelled) {
        this.state = state;
        this.request = request;
        this.sample = sample;
        this.error = error;
        this.cancelled = cancelled;
    }

    /**
     * error and cancelled are passed on exactly as given.
     */
    @Override
    public Object invoke(Object listener) {
        ((ProgressListener) listener).onFailed(state.kind, state.target, request, sample, error, cancelled);
        return Unit.INSTANCE;
    }
}
