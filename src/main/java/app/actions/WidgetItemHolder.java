package app.actions;

/**
 * The section of a list an item is shown under.
 */
public class WidgetItemHolder {
    /** No section of its own. */
    public static final WidgetItemHolder DEFAULT_HOLDER = new IgnoredWidget();
    public final String title;

    public WidgetItemHolder(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WidgetItemHolder && this.title.equals(((WidgetItemHolder) obj).title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return this.title;
    }
}
