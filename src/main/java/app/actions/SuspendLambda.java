package app.actions;

import kotlin.coroutines.Continuation;

/**
 * Base of the app's suspend lambdas. Kotlin's coroutine machinery starts a lambda through
 * create(value, completion); this base hands that to the subclass's create(completion, value),
 * and the new instance then runs invokeSuspend on its dispatcher.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    /**
     * arity is the number of parameters the lambda takes.
     */
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Makes a fresh instance that runs with the given completion and receiver.
     */
    public Continuation create(Continuation completion, Object value) {
        // A subclass started through create must override this.
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
