package app.actions;

/**
 * An HTTP protocol and its ALPN name.
 */
public enum Protocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    /**
     * The exact protocol id used in ALPN negotiation.
     */
    public final String value;

    Protocol(String value) {
        this.value = value;
    }
}
