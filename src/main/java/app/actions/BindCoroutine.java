package app.actions;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A bound widget stack's job: it shows every widget list the stacks are given, at the widget the
 * stack was left at, until the holder is unbound and the job cancelled.
 */
public final class BindCoroutine extends SuspendLambda implements SuspendFunction {
    public final WidgetStackViewHolder holder;

    public BindCoroutine(WidgetStackViewHolder holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A cancelled job resumes here with its failure, which ends it.
        ResultChecks.throwOnFailure(result);
        // The adapter is read once, when the job starts; a holder given a new adapter needs a new
        // job.
        WidgetStackAdapter adapter = this.holder.adapter;
        // Collecting a state flow returns only by cancellation.
        return adapter.widgets.collect((widgets, continuation) -> {
            adapter.itemAdapter.submit((List<WidgetItem>) widgets);
            // position is read on each emission, so every new widget list scrolls the stack back
            // to the stored widget.
            this.holder.recyclerView.scrollToPosition(adapter.position);
            return Unit.INSTANCE;
        }, this);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh job through create and starts it with Unit.
        return ((BindCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new BindCoroutine(this.holder, completion);
    }
}
