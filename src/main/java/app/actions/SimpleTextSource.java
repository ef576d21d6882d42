package app.actions;

/**
 * A text with its description, given as they are.
 */
public final class SimpleTextSource extends TextSource {
    public SimpleTextSource(CharSequence text, CharSequence description) {
        // Both texts pass straight to TextSource; nothing is changed or checked here.
        super(text, description);
    }
}
