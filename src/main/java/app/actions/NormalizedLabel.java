package app.actions;

/**
 * A label in the form that search compares: as the database stores it.
 */
public final class NormalizedLabel {
    public static final NormalizedLabels Companion = new NormalizedLabels();
    public final String text;

    public NormalizedLabel(String text) {
        // Stored as given; the constructor does not normalize the text itself.
        this.text = text;
    }
}
