package app.actions;

/**
 * Static helpers that generated value classes call.
 */
public abstract class MessageFactory {
    /**
     * The ordinals 0 to count - 1 of an enum with count constants.
     */
    public static int[] enumValues(int count) {
        // A negative count throws NegativeArraySizeException; 0 gives an empty array.
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }

    /**
     * Appends the last value and the closing text, then returns the finished string.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, Object end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Whether two enum values passed as their 1-based ordinals (0 for null) are the same.
     */
    public static boolean intsEqual(int first, int second) {
        return first == second;
    }

    /**
     * The hash of an enum value passed as its 1-based ordinal: its 0-based ordinal.
     */
    public static int hashInt(int value) {
        // For example ordinal 1, the first constant, hashes to 0; 0 for null gives -1.
        return value - 1;
    }

    /**
     * The name of a backend status passed as its 1-based ordinal; 0 is null.
     */
    public static String intToString(int status) {
        // Index 0 names null and 2 gives "TRANSIENT_ERROR"; anything above 4 throws
        // ArrayIndexOutOfBoundsException.
        return new String[]{"null", "OK", "TRANSIENT_ERROR", "FATAL_ERROR", "INVALID_PAYLOAD"}[status];
    }
}
