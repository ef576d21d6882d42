package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Runs the flow's transform into the collector it is started with.
 */
public final class FlowLambda extends SuspendLambda implements SuspendFunction {
    public final TransformedFlow flow;
    public Object collector;
    public int label;

    public FlowLambda(TransformedFlow flow, Continuation completion) {
        super(2, completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 starts the transform, label 1 is the resume after it suspended, and any other
        // label means resume came before invoke.
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                // Set before the call, so a transform that suspends resumes into case 1 instead of
                // running a second time.
                this.label = 1;
                if (this.flow.transform((FlowCollector) this.collector, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((FlowLambda) create((Continuation) completion, collector)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        FlowLambda lambda = new FlowLambda(this.flow, completion);
        // The collector is kept on the new instance because invokeSuspend hands it to the
        // transform.
        lambda.collector = value;
        return lambda;
    }
}
