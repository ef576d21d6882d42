package app.actions;

/**
 * Told the result of a call once it is there.
 */
public interface ResultCallback {
    void onResult(Object result);
}
