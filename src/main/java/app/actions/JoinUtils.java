package app.actions;

public abstract class JoinUtils {
    /**
     * The elements, each turned into text by transform, joined with separator between prefix and
     * postfix (a null prefix or postfix adds nothing).
     */
    public static String joinToString(Iterable elements, String separator, String prefix, String postfix, Callback transform, int mask) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        // The separator goes only between elements. Elements [1, 2] with ", ", "[" and "]" give
        // "[1, 2]"; an empty input gives just the prefix and postfix.
        boolean first = true;
        for (Object element : elements) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            // Without a transform, append(Object) writes String.valueOf, so a null element becomes
            // "null".
            builder.append(transform == null ? element : transform.invoke(element));
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }
}
