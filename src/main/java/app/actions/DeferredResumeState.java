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
    public Iterator adapter;
    public int bitmask;
    public Object manager;
    public Path channel;
    public Collection collector;
    public int count;
    public final Fetcher host;
    public Object value;
    public int window;
    public int position;
    public int index;
    public Collection remaining;

    public DeferredResumeState(Fetcher host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the continuation as resumed
        this.bitmask |= 0x80000000;
        // Passes this same object back into fetch, carrying the resumed value and the flag set
        // above.
        return this.host.fetch(this);
    }
}
