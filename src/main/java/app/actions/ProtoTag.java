package app.actions;

/**
 * The protocol-buffer field number a Key is written under.
 */
public final class ProtoTag {
    public final int tag;

    public ProtoTag(int tag) {
        // Stored as given. No check is made that it is a valid field number.
        this.tag = tag;
    }
}
