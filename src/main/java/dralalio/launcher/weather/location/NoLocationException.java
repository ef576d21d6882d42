package dralalio.launcher.weather.location;

/**
 * The device's location could not be had, for the weather; the cause tells why.
 */
public final class NoLocationException extends Exception {
    /**
     * Bit 1 of the mask leaves the message out, and the default one is used.
     */
    public NoLocationException(String message, Throwable cause, int mask) {
        // Only the lowest bit counts: mask 1 or 3 gives "No location", while mask 0 or 2 keeps the
        // message.
        super((mask & 1) != 0 ? "No location" : message, cause);
    }
}
