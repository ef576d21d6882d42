package app.actions;

/**
 * Static helpers that generated value classes call.
 */
public abstract class MessageFactory {
    /**
     * The ordinals 0 to count - 1 of an enum with count constants.
     */
    public static int[] enumValues(int count) {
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
}
