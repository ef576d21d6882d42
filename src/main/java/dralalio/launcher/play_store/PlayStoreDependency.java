package dralalio.launcher.play_store;

/**
 * A service that ServiceRegistry registers under this name; it has no members.
 */
public final class PlayStoreDependency {
}
