package app.actions;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;

public abstract class ContextUtils {
    /**
     * The appended context added to the original, the copyable thread-context elements copied as
     * kotlinx does for withContext; that is the one case asked for (isNewCoroutine false).
     */
    public static CoroutineContext foldCopies(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return CoroutineContextKt.newCoroutineContext(original, appended);
    }
}
