package app.actions;

/**
 * The DRM data a protected media track is opened with.
 */
public final class DrmInitDataHolder {
}
