package app.actions;

/**
 * Told that a request for the device's location failed.
 */
public interface FailureListener {
    /**
     * The exception explains the failure, and no location comes with it.
     */
    void onLocationError(Exception e);
}
