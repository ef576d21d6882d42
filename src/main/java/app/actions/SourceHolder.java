package app.actions;

/**
 * A playlist entry: a media source wrapped for the player, under its own key.
 */
public final class SourceHolder {
    /**
     * A new object per holder, so two holders of one source still differ.
     */
    public final Object uid = new Object();
    public final MaskedSource source;

    public SourceHolder(PlayableSource source, boolean lazyPreparation) {
        this.source = new MaskedSource(source, lazyPreparation);
    }
}
