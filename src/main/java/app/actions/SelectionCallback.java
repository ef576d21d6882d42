package app.actions;

/**
 * Told which option the user picked; whether it consumed the pick.
 */
public interface SelectionCallback {
    /**
     * Returns true when it consumed the pick, false otherwise.
     */
    boolean invoke(SelectionItem item);
}
