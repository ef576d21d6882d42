package app.actions;

/**
 * Makes the value that stands for none.
 */
public interface EmptyValueFactory {
    /**
     * Whether each call gives a new object or the same one is up to the implementation.
     */
    Object createEmptyValue();
}
