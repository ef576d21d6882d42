package app.actions;

/**
 * Hears of a media source's DRM sessions.
 */
public interface EventSink {
}
