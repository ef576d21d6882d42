package app.actions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ListUtils {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List unmodifiable(List list) {
        return Collections.unmodifiableList(list);
    }
}
