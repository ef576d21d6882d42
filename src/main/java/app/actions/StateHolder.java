package app.actions;

import kotlin.coroutines.Continuation;

public final class StateHolder extends BaseContinuation {

    public boolean enabled;
    public Callback pending;
    public ActionHandler handler;
    public final PackageFilters source;
    public String name;
    public int position;
    public Object value;
    public int flags;

    public StateHolder(PackageFilters this$0, Continuation completion) {
        super(completion);
        this.source = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks a resumption via the sign bit so applyFilter continues from saved fields; the null
        // and zero arguments are then unused.
        this.flags |= Integer.MIN_VALUE;
        // Returns whatever applyFilter yields, which may be the suspension marker.
        return this.source.applyFilter(null, null, 0, null, false, this);
    }

}
