/*
 * Holds the suspended state of `AppLabelRepository.update` and resumes it. `invokeSuspend` stores
 * the incoming result and calls `update` again with this object, which keeps `keys`, `iterator`
 * and `state` across suspension points.
 */
package app.actions;

import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends BaseContinuation {

    public Object result;
    public final AppLabelRepository repository;
    public Set keys;
    public Iterator iterator;
    public int state;
    public int label;

    public RepositoryContinuation(AppLabelRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of `label` tells `update` it is resuming this continuation, not
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.update(null, this);
    }

}
