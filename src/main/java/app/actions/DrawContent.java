package app.actions;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Draws a layer's shape path onto a canvas.
 */
public interface DrawContent {
    void draw(Canvas canvas, Path path);
}
