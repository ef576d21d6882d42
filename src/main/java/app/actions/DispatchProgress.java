package app.actions;

import kotlin.Unit;

/**
 * Tells a ProgressListener how far a load got.
 */
public final class DispatchProgress implements Callback {
    public final TargetState state;
    public final Request request;
    public final Sample sample;
    public final int progress;

    public DispatchProgress(TargetState state, Request request, Sample sample, int progress) {
        this.state = state;
        this.request = request;
        this.sample = sample;
        this.progress = progress;
    }

    /**
     * progress is passed on as given, and its range is not checked here.
     */
    @Override
    public Object invoke(Object listener) {
        ((ProgressListener) listener).onProgress(state.kind, state.target, request, sample, progress);
        return Unit.INSTANCE;
    }
}
