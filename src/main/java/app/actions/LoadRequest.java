package app.actions;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * An image load: its data (a Uri, a Drawable or a Bitmap), the target that shows the image, the
 * callback told how the load ended, its options by Key, and how it is read: subsampled by
 * sampleSize and cropped to ratio (width / height) when that is set. ImageLoader.load runs it.
 */
public final class LoadRequest {
    public final Context context;
    public final Object data;
    public final Options extras = new Options();
    public ImageTarget target;
    public ImageCallback callback;
    /**
     * 1 means the image is read without subsampling.
     */
    public int sampleSize = 1;
    /**
     * Null means no crop. Otherwise it is width / height, so 1.5f means 3:2.
     */
    public Float ratio;

    /**
     * The options of a request, by Key.
     */
    public static final class Options {
        public final HashMap<Key, Object> map = new HashMap<>();
    }

    public LoadRequest(Context context, Object data) {
        this.context = context;
        this.data = data;
    }

    public final Options options() {
        return this.extras;
    }

    /**
     * Shows the image in the target, fading it in unless the DEFAULT_KEY option is false, and
     * hands it to the callback; without an image the callback's onError runs.
     */
    public final void deliver(Bitmap image) {
        // A null image skips the target and reports only onError.
        if (image == null) {
            if (this.callback != null) {
                this.callback.onError();
            }
            return;
        }
        if (this.target != null) {
            // The image fades in unless DEFAULT_KEY holds exactly Boolean.FALSE; a missing option
            // or any other value still fades.
            this.target.show(image, !Boolean.FALSE.equals(this.extras.map.get(Defaults.DEFAULT_KEY)));
        }
        // The target shows the image before the callback hears of it.
        if (this.callback != null) {
            this.callback.onComplete(new ImageResult(image));
        }
    }
}
