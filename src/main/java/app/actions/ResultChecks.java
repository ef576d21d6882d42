package app.actions;

import kotlin.ResultKt;

public abstract class ResultChecks {
    /**
     * Rethrows the exception of a failed result; any other value passes.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
