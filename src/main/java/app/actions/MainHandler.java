package app.actions;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher that runs blocks on its handler's thread; when immediate, a block
 * started on that thread runs in place.
 */
public final class MainHandler extends CoroutineDispatcher {
    public final Handler handler;
    public final boolean immediate;

    public MainHandler(Handler handler, boolean immediate) {
        this.handler = handler;
        this.immediate = immediate;
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        // When not immediate, a block is always posted. When immediate, it is posted only from
        // other threads and runs in place on the handler's own looper.
        return !this.immediate || Looper.myLooper() != this.handler.getLooper();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // post runs the block on a later pass of the looper, never inline.
        this.handler.post(block);
    }
}
