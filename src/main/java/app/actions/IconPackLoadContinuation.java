/*
 * Continuation for a suspending IconPackManager.load call. On resumption it stores the result,
 * marks the state, and calls load again with null arguments and itself, so load can recover its
 * progress from this object.
 */
package app.actions;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IconPackLoadContinuation extends BaseContinuation {
    public int savedIndex;
    public Object result;
    public int resumeState;
    public int savedCount;
    public LoadItem savedItem;
    public int savedSize;
    public Set savedSet;
    public final IconPackManager manager;

    public IconPackLoadContinuation(IconPackManager iconPackManager, Continuation completion) {
        super(completion);
        this.manager = iconPackManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit tells the suspending call that it is being resumed
        this.resumeState |= Integer.MIN_VALUE;
        Object load = this.manager.load(null, null, this);
        // The suspension marker is passed back as is so the caller keeps waiting, and any other
        // value is wrapped in a ResultHolder.
        return load == CoroutineSingletons.COROUTINE_SUSPENDED ? load : new ResultHolder(load);
    }
}
