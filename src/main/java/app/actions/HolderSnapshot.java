package app.actions;

/**
 * What the app thread knows of a playlist entry.
 */
public final class HolderSnapshot {
    public final Object uid;
    public final MaskedSource source;

    /**
     * Both values are held as given and cannot change afterwards.
     */
    public HolderSnapshot(Object uid, MaskedSource source) {
        this.uid = uid;
        this.source = source;
    }
}
