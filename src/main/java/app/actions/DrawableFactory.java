package app.actions;

import java.util.Random;

/**
 * Gives the drawable to show for a place, from its colour and layer.
 */
public interface DrawableFactory {
    Object provide(int context, ThemeColor color, int dpadBitmapRes, Random rand, LayerSpec layerId);
}
