package dralalio.launcher.util.exception;

import java.io.IOException;

/**
 * The launcher's server could not be reached at all.
 */
public final class ServerUnreachableException extends IOException {
    /**
     * An IOException, so catch blocks for IOException also receive this one.
     */
    public ServerUnreachableException(Throwable cause) {
        super(cause);
    }
}
