package app.actions;

/**
 * A shortcut's name and the subtitle shown after it, if any.
 */
public final class ShortcutLabel {
    /**
     * CharSequence, not String, so styled text can be passed without converting it.
     */
    public final CharSequence name;
    public final CharSequence subtitle;

    public ShortcutLabel(CharSequence name, CharSequence subtitle) {
        this.name = name;
        this.subtitle = subtitle;
    }
}
