package app.actions;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public abstract class ApiExceptions {
    /**
     * The exception that a failed call's status ends its task with.
     */
    public static ApiException fromStatus(Status status) {
        // The status is kept on the exception, so callers can read its code.
        return new ApiException(status);
    }
}
