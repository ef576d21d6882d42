package androidx.media3.common;

import java.io.IOException;

/**
 * Stand-in for media3's ParserException: media that cannot be parsed. Its factory is named as the
 * launcher's code calls it.
 */
public final class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The error for a malformed media container. */
    public static ParserException TOQ2Sqeqyf5I4Dq3WvISrsHrqPiOs(Throwable cause, String message) {
        return new ParserException(message, cause);
    }
}
