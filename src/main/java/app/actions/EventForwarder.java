/*
 * Relays load events from ProgressListener and EventSink callbacks to listener lists held by the
 * owner. Each callback first calls setTarget with its id and target. That call rebuilds
 * pendingState and otherState only when the kind or the adjusted target changed. The callback then
 * wraps the request, sample and any extra data in a dispatch object posted on pendingState.
 * otherState, bound to the owner's secondary listeners, is kept in step, but no callback here
 * posts to it.
 */
package app.actions;

import java.io.IOException;
import java.util.Objects;

public final class EventForwarder implements ProgressListener, EventSink {

    public final MaskedSource owner;
    public TargetState pendingState;
    public TargetState otherState;

    public EventForwarder(MaskedSource owner) {
        this.owner = owner;
        // Both states start with kind 0 and no target, so a first setTarget(0, null) keeps them.
        this.pendingState = new TargetState(owner.primary.listeners, 0, null);
        this.otherState = new TargetState(owner.secondary.listeners, 0, null);

    }

    /**
     * Rebuilds each state whose kind or target differs from the given ones. Targets are
     * compared with Objects.equals.
     */
    public final void setTarget(int newKind, Target newTarget) {
        Target adjusted;

        if (newTarget != null) {
            Object activeKey = owner.registry.activeKey;
            Object value = newTarget.periodUid;
            // When the target's periodUid equals the registry's active key it is replaced by
            // Markers.NULL_TAG; with a null active key the uid is kept.
            Object selected = (activeKey != null && activeKey.equals(value))
                    ? Markers.NULL_TAG
                    : value;

            adjusted = newTarget.withValue(selected);
        } else {
            adjusted = null;
        }

        TargetState pending = this.pendingState;
        // The comparison uses the adjusted target, so repeated calls with the same kind and an
        // equal target keep the existing state object; a new state is made only on a change.
        if (pending.kind != newKind || !Objects.equals(pending.target, adjusted)) {
            this.pendingState = new TargetState(owner.primary.listeners, newKind, adjusted);
        }

        TargetState other = this.otherState;
        if (other.kind != newKind || !Objects.equals(other.target, adjusted)) {
            this.otherState = new TargetState(owner.secondary.listeners, newKind, adjusted);
        }
    }

    @Override
    public final void onStarted(int id, Target target, Request request, Sample sample) {

        setTarget(id, target);

        TargetState state = this.pendingState;
        Sample cleanSample = this.sanitize(sample);

        state.post(new Dispatch(state, request, cleanSample, 1));
    }

    @Override
    public final void onFailed(int id, Target target, Request request, Sample sample, IOException error,
            boolean failureFlag) {
        setTarget(id, target);

        TargetState state = this.pendingState;
        Sample cleanSample = this.sanitize(sample);

        state.post(new DispatchFailure(state, request, cleanSample, error, failureFlag));
    }

    public final Sample sanitize(Sample sample) {
        // Each time is compared with itself, so the sample always comes back unchanged.
        boolean timeAFinite = sample.timeA == sample.timeA;
        boolean timeBFinite = sample.timeB == sample.timeB;

        // If either self-comparison fails, a new Sample is built from the same seven fields in the
        // same order.
        return timeAFinite && timeBFinite
                ? sample
                : new Sample(
                sample.kind,
                sample.index,
                sample.source,
                sample.flags,
                sample.tag,
                sample.timeA,
                sample.timeB
        );
    }

    @Override
    public final void onEvent(int id, Target target, Sample sample) {
        setTarget(id, target);

        TargetState state = this.pendingState;
        Sample cleanSample = this.sanitize(sample);

        // The state's own target, just set by setTarget, is posted with code 10, while onCancelled
        // does the same with 7.
        state.post(new DispatchRemoved(state, state.target, cleanSample, 10));
    }

    @Override
    public final void onRetried(int id, Target target, Request request, Sample sample) {
        setTarget(id, target);

        TargetState state = this.pendingState;
        Sample cleanSample = this.sanitize(sample);

        // Retries post the same Dispatch type as onStarted, differing only in the last argument, 0
        // here against 1 there.
        state.post(new Dispatch(state, request, cleanSample, 0));
    }

    @Override
    public final void onProgress(int id, Target target, Request request, Sample sample, int progress) {
        setTarget(id, target);

        TargetState state = this.pendingState;
        Sample cleanSample = this.sanitize(sample);

        state.post(new DispatchProgress(state, request, cleanSample, progress));
    }

    @Override
    public final void onCancelled(int id, Target target, Sample sample) {
        setTarget(id, target);

        TargetState state = this.pendingState;
        Sample cleanSample = this.sanitize(sample);
        Target currentTarget = state.target;

        state.post(new DispatchRemoved(state, currentTarget, cleanSample, 7));
    }
}
