package app.actions;

/**
 * Starts telling a listener about the Pro state.
 */
public abstract class StartupHelper {
    public static void start(Preferences preferences, ProStateListener listener) {
        // Only adds the listener to Preferences' list; no state is sent from here.
        preferences.listeners.add(listener);
    }
}
