package androidx.media3.common;

import java.io.IOException;

/**
 * Stand-in for media3's ParserException: media that cannot be parsed.
 */
public final class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The error for a malformed media container. */
    public static ParserException createForMalformedContainer(String message, Throwable cause) {
        // No malformed flag or data type is kept, unlike media3.
        return new ParserException(message, cause);
    }
}
