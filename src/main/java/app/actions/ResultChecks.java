package app.actions;

import kotlin.ResultKt;
import kotlinx.serialization.UnknownFieldException;

public abstract class ResultChecks {
    /**
     * Rethrows the exception of a failed result; any other value passes.
     */
    public static void throwOnFailure(Object result) {
        // Kotlin keeps a failure wrapped in the result; plain values return without effect.
        ResultKt.throwOnFailure(result);
    }

    /**
     * Refuses a structure element index that the serializer does not know.
     */
    public static void unknownIndex(int index) {
        // Always throws and never returns normally.
        throw new UnknownFieldException(index);
    }
}
