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
     * The load ended without an image.
     */
    void onError();
}
