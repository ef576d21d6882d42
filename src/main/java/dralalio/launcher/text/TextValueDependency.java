package dralalio.launcher.text;

/**
 * A service that ServiceRegistry registers under this name; the first commit names no member of it.
 */
public final class TextValueDependency {
}
