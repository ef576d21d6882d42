package app.actions;

import kotlin.Unit;

/**
 * Tells a ProgressListener that a load started (kind 1) or is retried (kind 0).
 */
public final class Dispatch implements Callback {
    public final TargetState state;
    public final Request request;
    public final Sample sample;
    public final int kind;

    public Dispatch(TargetState state, Request request, Sample sample, int kind) {
        this.state = state;
        this.request = request;
        this.sample = sample;
        this.kind = kind;
    }

    /**
     * listener must be a ProgressListener. The target and its kind come from state.
     */
    @Override
    public Object invoke(Object listener) {
        // Any kind other than 1 is reported as a retry, not only 0.
        if (kind == 1) {
            ((ProgressListener) listener).onStarted(state.kind, state.target, request, sample);
        } else {
            ((ProgressListener) listener).onRetried(state.kind, state.target, request, sample);
        }
        return Unit.INSTANCE;
    }
}
