/*
 * Holds the suspended state of `PackageFilters.applyFilter` and resumes it. `invokeSuspend` stores
 * the result and calls the filter again with this object, which keeps `enabled`, `pending`,
 * `handler`, `name` and `position` between suspensions.
 */
package app.actions;

import kotlin.coroutines.Continuation;

public final class StateHolder extends BaseContinuation {

    public boolean enabled;
    public Callback pending;
    public ActionHandler handler;
    public final PackageFilters source;
    public String name;
    public int position;
    public Object result;
    public int label;

    public StateHolder(PackageFilters filters, Continuation completion) {
        super(completion);
        this.source = filters;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of `label` marks this as a resumption, so `applyFilter` reuses this state.
        this.label |= Integer.MIN_VALUE;
        return this.source.applyFilter(null, null, 0, null, false, this);
    }

}
