package app.actions;

/**
 * A text and the description shown with it.
 */
public class TextSource {
    public final CharSequence text;
    public final CharSequence description;

    /**
     * Both are kept as given, not copied.
     */
    public TextSource(CharSequence text, CharSequence description) {
        this.text = text;
        this.description = description;
    }
}
