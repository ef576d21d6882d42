package app.actions;

/**
 * Terms the user is asked to accept: their version, and the url of what changed, if any.
 */
public final class Terms {
    public final int version;
    /**
     * Null when there is no page of changes to show.
     */
    public final String url;

    public Terms(int version, String url) {
        this.version = version;
        this.url = url;
    }
}
