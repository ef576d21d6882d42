package app.actions;

/**
 * The process's one reader of the values published at UriConstants.CONTENT_URI; ContentUriHolder
 * makes it on first use.
 */
public final class ContentUriProvider {
    public static ContentUriProvider instance;

    public static void setInstance(ContentUriProvider provider) {
        // A plain static write with no locking; a later call replaces the instance.
        instance = provider;
    }
}
