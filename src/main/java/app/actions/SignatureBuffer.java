package app.actions;

/**
 * The action of a card: the kind of what its button opens.
 */
public final class SignatureBuffer {
    public final int kind;

    public SignatureBuffer(int kind) {
        this.kind = kind;
    }
}
