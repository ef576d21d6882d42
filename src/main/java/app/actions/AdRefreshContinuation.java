/*
 * Holds the suspended state of AdController.refresh as a coroutine continuation, with public
 * fields that keep that method's locals between suspensions. invokeSuspend stores the resumed
 * value, sets the top bit of label, then calls refresh again with null, zero and false arguments
 * and this object.
 */
package app.actions;

import com.google.android.gms.ads.AdRequest;

import kotlin.coroutines.Continuation;

public final class AdRefreshContinuation extends BaseContinuation {
    public AdController adCtrl;
    public AdParams adParam;
    public int label;
    public final AdController owner;
    public LoadState progress;
    public boolean force;
    public AdRequest request;
    public Object result;
    public int window;

    public AdRefreshContinuation(AdController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept so refresh can read the value it was resumed with from this object.
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return AdController.refresh(this.owner, null, null, 0, false, this);
    }
}
