package app.actions;

/**
 * Text joins.
 */
public abstract class Texts {
    public static String concat(String text, int value) {
        // The int is written in decimal, with a minus sign when negative.
        return text + value;
    }
}
