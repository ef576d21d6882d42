package app.actions;

/**
 * The launcher's cache.
 */
public final class Cache implements Wifi {
}
