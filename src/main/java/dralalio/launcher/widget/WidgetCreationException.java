package dralalio.launcher.widget;

/**
 * A widget could not be bound: its provider is missing or the launcher may not bind it.
 */
public class WidgetCreationException extends RuntimeException {
    /**
     * Unchecked and not final, so it can be subclassed and thrown without declaring it.
     */
    public WidgetCreationException(String message) {
        super(message);
    }
}
