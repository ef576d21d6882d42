package app.actions;

/**
 * A shortcut's label with its subtitle, and an extra text to follow it.
 */
public final class ShortcutLabelFormatter {
    public final ShortcutLabel label;
    public final LabelExtra extra;

    /**
     * Both are stored as given; nothing is formatted or checked when it is built.
     */
    public ShortcutLabelFormatter(ShortcutLabel label, LabelExtra extra) {
        this.label = label;
        this.extra = extra;
    }
}
