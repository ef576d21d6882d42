package app.actions;

/**
 * Parses numbers from text.
 */
public abstract class NumberParser {
    /**
     * The decimal integer text holds, or null when it holds none.
     */
    public static Integer parseInt(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
