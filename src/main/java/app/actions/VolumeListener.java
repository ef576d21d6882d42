package app.actions;

/**
 * Told when a stream's volume changes.
 */
public interface VolumeListener {
    void onVolumeChanged(int stream);

    /**
     * Sets the given stream's volume as a ratio.
     */
    void setVolumeRatio(int stream, float ratio);
}
