package app.actions;

import com.google.android.gms.ads.AdRequest;

import kotlin.coroutines.Continuation;

/**
 * Holds the state of a suspended AdController.refresh call; its fields keep values between
 * resumptions.
 */
public final class ResumeTask extends BaseContinuation {
    public AdController adCtrl;
    public AdParams adParam;
    public int bitmask;
    public final AdController owner;
    public LoadState progress;
    public boolean force;
    public AdRequest request;
    public Object value;
    public int window;

    public ResumeTask(AdController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the continuation as resumed
        this.bitmask |= 0x80000000;
        return AdController.refresh(this.owner, null, null, 0, false, this);
    }
}
