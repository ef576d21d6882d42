package com.topjohnwu.superuser;

/**
 * Stand-in for the superuser library's NoShellException: no shell process could be started.
 */
public class NoShellException extends RuntimeException {
    public NoShellException(String message, Throwable cause) {
        super(message, cause);
    }
}
