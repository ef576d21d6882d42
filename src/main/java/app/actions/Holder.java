package app.actions;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * A row that shows an image; work on its view runs in scope, on the main thread.
 */
public final class Holder {
    public final ImageView imageView;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post));

    public Holder(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Draws the image again; with fade, it fades in.
     */
    public final void refresh(boolean fade) {
        if (fade) {
            this.imageView.setAlpha(0f);
            this.imageView.animate().alpha(1f);
        }
        this.imageView.invalidate();
    }
}
