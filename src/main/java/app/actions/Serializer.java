package app.actions;

/**
 * Writes the fields of a value to a ValueWriter, each under its Key.
 */
public interface Serializer {
    /**
     * Both parameters are untyped; writer is expected to be a ValueWriter.
     */
    void serialize(Object value, Object writer);
}
