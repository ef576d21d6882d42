package app.actions;

/**
 * What a click on a widget entry does: the handler the screen that shows it gives.
 */
public final class WidgetClickHandler {
    public final Callback onClick;

    public WidgetClickHandler(Callback onClick) {
        this.onClick = onClick;
    }

    public final Object click(Object entry) {
        // Returns whatever the screen's callback returns, unchanged.
        return this.onClick.invoke(entry);
    }
}
