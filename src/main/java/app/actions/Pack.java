package app.actions;

/**
 * A theme pack of the server: its id, name, and the error code the server gives for it (0 for
 * none).
 */
public final class Pack {
    public final String id;
    public final String name;
    /**
     * 0 when the server reported no error for this pack.
     */
    public final int code;

    public Pack(String id, String name, int code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }
}
