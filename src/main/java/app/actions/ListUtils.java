package app.actions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ListUtils {
    public static List listOf(Object[] elements) {
        // Returns a fixed-size view of the array: set writes through to it, and add or remove
        // throws.
        return Arrays.asList(elements);
    }

    /**
     * Removes the elements for which predicate answers remove.
     */
    public static boolean removeIf(List list, Callback predicate, boolean remove) {
        // An element is removed only when the predicate returns the Boolean equal to remove. A
        // null or non-Boolean result keeps it.
        return list.removeIf(element -> Boolean.valueOf(remove).equals(predicate.invoke(element)));
    }

    /**
     * The list's last element, or null when it is empty.
     */
    public static Object lastElement(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static List unmodifiable(List list) {
        return Collections.unmodifiableList(list);
    }
}
