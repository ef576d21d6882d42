package app.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * An image load: its data (a Uri, a Drawable or a Bitmap), the target that shows the image, the
 * callback told how the load ended, and its options by Key. Dispatcher.dispatch runs it.
 */
public final class LoadRequest {
    public final Context context;
    public final Object data;
    public final Options extras = new Options();
    public ImageTarget target;
    public ImageCallback callback;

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
     * The image of the data; null when a Uri cannot be read or decoded.
     */
    public final Bitmap decode() {
        if (this.data instanceof Bitmap) {
            return (Bitmap) this.data;
        }
        if (this.data instanceof Drawable) {
            Drawable drawable = (Drawable) this.data;
            Bitmap image = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, image.getWidth(), image.getHeight());
            drawable.draw(new Canvas(image));
            return image;
        }
        try (InputStream in = this.context.getContentResolver().openInputStream((Uri) this.data)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Shows the image in the target, fading it in unless the DEFAULT_KEY option is false, and
     * hands it to the callback; without an image the callback's launchJob runs.
     */
    public final void deliver(Bitmap image) {
        if (image == null) {
            if (this.callback != null) {
                this.callback.launchJob();
            }
            return;
        }
        if (this.target != null) {
            this.target.show(image, !Boolean.FALSE.equals(this.extras.map.get(Defaults.DEFAULT_KEY)));
        }
        if (this.callback != null) {
            this.callback.onComplete(new ImageResult(image));
        }
    }
}
