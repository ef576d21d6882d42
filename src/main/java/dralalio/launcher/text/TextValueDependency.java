package dralalio.launcher.text;

/**
 * A service that ServiceRegistry registers under this name; it has no members.
 */
public final class TextValueDependency {
}
