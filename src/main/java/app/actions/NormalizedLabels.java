package app.actions;

public final class NormalizedLabels {
    /**
     * The stored text of a normalized label as the label.
     */
    public static NormalizedLabel fromString(String text) {
        // Wraps the text unchanged, so it must already be in its stored form.
        return new NormalizedLabel(text);
    }
}
