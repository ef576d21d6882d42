package app.actions;

/**
 * Companion of the terms sheet's link text, which that sheet builds itself; it holds no state.
 */
public final class LinkFormatter {
    /**
     * The one shared instance; it has no fields.
     */
    public static final LinkFormatter Companion = new LinkFormatter();
}
