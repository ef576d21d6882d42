package app.actions;

/**
 * The action of a card: the kind of what its button opens.
 */
public final class CardAction {
    /**
     * Stored as given, and no range of kinds is checked.
     */
    public final int kind;

    public CardAction(int kind) {
        this.kind = kind;
    }
}
