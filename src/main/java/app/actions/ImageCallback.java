package app.actions;

/**
 * Hears how an image load ended.
 */
public interface ImageCallback {
    /**
     * The image has loaded.
     */
    void onComplete(ImageResult result);

    /**
     * The load ended without an image; the callback launches what shows instead.
     */
    void onError();
}
