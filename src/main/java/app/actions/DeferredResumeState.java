package app.actions;

import android.graphics.Path;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

/**
 * Holds the state of a suspended Fetcher.fetch call; its fields keep values between resumptions.
 */
public final class DeferredResumeState extends BaseContinuation {
    public Scheduler adScheduler;
    public Iterator iterator;
    public int label;
    public Object manager;
    public Path channel;
    public Collection results;
    public int count;
    public final Fetcher fetcher;
    public Object result;
    public int window;
    public int position;
    public int index;
    public Collection remaining;

    public DeferredResumeState(Fetcher fetcher, Continuation completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this same object back into fetch, carrying the resumed result and the flag set
        // above.
        return this.fetcher.fetch(this);
    }
}
