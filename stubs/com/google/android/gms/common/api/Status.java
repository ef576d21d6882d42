package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' Status: a status code only; codes above 0 are failures.
 */
public final class Status {
    /** A wait for a result that ran out. */
    public static final Status RESULT_TIMEOUT = new Status(15);
    /** A wait for a result that was interrupted. */
    public static final Status RESULT_INTERRUPTED = new Status(14);
    public final int statusCode;

    public Status(int code) {
        this.statusCode = code;
    }
}
