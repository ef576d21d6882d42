package app.actions;

/**
 * Constants give the text they are stored as; changing it breaks reading what was stored.
 */
public interface SerializedEnum {
    /**
     * The form in which this constant is stored.
     */
    String getSerialized();
}
