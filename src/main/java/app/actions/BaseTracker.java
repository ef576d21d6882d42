package app.actions;

import android.os.Looper;

/**
 * A part of the analytics runtime app. The runtime initializes it once made; a part whose
 * isSupported is true initializes itself instead.
 */
public abstract class BaseTracker {
    public final ServiceRuntime app;
    public boolean initialized;

    protected BaseTracker(ServiceRuntime app) {
        this.app = app;
    }

    public abstract boolean isSupported();

    public final void initialize() {
        // A supported part stays uninitialized here; it must set initialized itself or
        // assertInitialized throws.
        if (!isSupported()) {
            this.initialized = true;
        }
    }

    public final void assertInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void assertMainThread() {
        // Compares loopers, so a background thread with its own looper still fails.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from the main thread");
        }
    }
}
