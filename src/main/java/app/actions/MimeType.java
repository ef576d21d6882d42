package app.actions;

/**
 * A content type such as "image/jpeg".
 */
public final class MimeType {
    /**
     * Kept as given, for example "image/jpeg"; not checked or lower-cased.
     */
    public final String value;

    public MimeType(String value) {
        this.value = value;
    }
}
