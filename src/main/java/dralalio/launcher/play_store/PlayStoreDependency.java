package dralalio.launcher.play_store;

/**
 * A service that ServiceRegistry registers under this name; the first commit names no member of it.
 */
public final class PlayStoreDependency {
}
