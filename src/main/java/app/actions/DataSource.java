package app.actions;

import kotlinx.coroutines.Deferred;

/**
 * A source whose result is still being produced.
 */
public final class DataSource {
    public final Deferred pendingResult;

    public DataSource(Deferred pendingResult) {
        // Not awaited here; the result may still be pending or may have failed.
        this.pendingResult = pendingResult;
    }
}
