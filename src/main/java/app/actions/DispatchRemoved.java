package app.actions;

import kotlin.Unit;

/**
 * Tells a ProgressListener that data of target was dropped (kind 7) or picked (kind 10).
 */
public final class DispatchRemoved implements Callback {
    public final TargetState state;
    public final Target target;
    public final Sample sample;
    public final int kind;

    public DispatchRemoved(TargetState state, Target target, Sample sample, int kind) {
        this.state = state;
        this.target = target;
        this.sample = sample;
        this.kind = kind;
    }

    /**
     * Unlike the other dispatch callbacks, this one uses its own target field, not state.target.
     */
    @Override
    public Object invoke(Object listener) {
        // Any kind other than 7 goes to onEvent, not only 10.
        if (kind == 7) {
            ((ProgressListener) listener).onCancelled(state.kind, target, sample);
        } else {
            ((ProgressListener) listener).onEvent(state.kind, target, sample);
        }
        return Unit.INSTANCE;
    }
}
