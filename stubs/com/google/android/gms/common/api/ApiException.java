package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' ApiException: a call that ended with a failure status.
 */
public class ApiException extends Exception {
    public ApiException(Status status) {
        super("Status code " + status.statusCode);
    }
}
