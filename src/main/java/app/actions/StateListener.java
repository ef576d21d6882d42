package app.actions;

import android.media.Spatializer;

/**
 * Told when the spatializer is turned on or off, or becomes available.
 */
public interface StateListener extends Spatializer.OnSpatializerStateChangedListener {
}
