package app.actions;

import java.util.Arrays;
import java.util.List;

public abstract class ListUtils {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
