package app.actions;

import com.google.android.gms.common.api.Status;

/**
 * The result of a Play services call.
 */
public interface ApiResult {
    /**
     * Tells whether the call succeeded, and why not when it failed.
     */
    Status getStatus();
}
