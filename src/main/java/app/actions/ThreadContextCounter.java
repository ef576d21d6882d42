package app.actions;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

public abstract class ThreadContextCounter {
    /**
     * Folds a context into what withContextUndispatched takes of its thread-context elements,
     * starting from 0: the element itself when there is one, else how many there are.
     */
    public static final Function2 countAll = (count, element) -> {
        // Other context elements leave the count unchanged.
        if (!(element instanceof ThreadContextElement)) {
            return count;
        }
        // A count that is not an Integer is an element already kept, which counts as one.
        int seen = count instanceof Integer ? (Integer) count : 1;
        // The first element turns 0 into that element, the second gives 2 and the third gives 3.
        return seen == 0 ? element : (Object) (seen + 1);
    };
}
