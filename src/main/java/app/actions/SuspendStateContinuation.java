/*
 * Continuation for FolderQuestion.resume. On resume it stores the result, sets label's sign bit
 * and calls resume again with the owner and itself.
 */
package app.actions;

import kotlin.coroutines.Continuation;

public final class SuspendStateContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final FolderQuestion owner;

    public SuspendStateContinuation(
            FolderQuestion folderQuestion, Continuation completion) {
        super(completion);
        this.owner = folderQuestion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE keeps the low bits of label; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return FolderQuestion.resume(this.owner, this);
    }
}
