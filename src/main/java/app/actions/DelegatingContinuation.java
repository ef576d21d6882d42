package app.actions;

public final class DelegatingContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public ContinuationRunner scope;
    public SuspendFrame caller;
    public final ContinuationRunner runner;

    public DelegatingContinuation(ContinuationRunner runner, BaseContinuation completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed before it is passed back to runWith.
        this.label |= Integer.MIN_VALUE;
        return this.runner.runWith(this);
    }
}
