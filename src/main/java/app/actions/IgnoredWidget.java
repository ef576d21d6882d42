package app.actions;

/**
 * The section of items that have none: a sectioned list gives them no header.
 */
public final class IgnoredWidget extends WidgetItemHolder {
    public IgnoredWidget() {
        super("");
    }
}
