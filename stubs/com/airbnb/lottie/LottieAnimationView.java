package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.LinkedHashMap;

/**
 * Stand-in for Lottie's animation view: an ImageView that keeps the colour given to each named
 * layer; it plays no animation.
 */
public class LottieAnimationView extends ImageView {
    public final LinkedHashMap<String, Integer> layerColors = new LinkedHashMap<>();

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayerColor(String layer, int color) {
        this.layerColors.put(layer, color);
    }
}
