package app.actions;

/**
 * Hears its screen's lifecycle.
 */
public interface LifecycleListener {
    /**
     * A listener must implement all three calls.
     */
    void onDestroy();

    void onStop();

    void onResume();
}
