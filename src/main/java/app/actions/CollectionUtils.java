package app.actions;

import java.util.Collection;

public abstract class CollectionUtils {
    /**
     * The size of a collection, or the given default for an iterable of unknown size.
     */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
