package app.actions;

import java.util.Collection;
import java.util.Collections;

public abstract class FileLists {
    /**
     * Adds every element of the array to the collection, in array order.
     */
    public static boolean addAll(Collection collection, Object[] elements) {
        return Collections.addAll(collection, elements);
    }
}
