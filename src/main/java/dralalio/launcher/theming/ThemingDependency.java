package dralalio.launcher.theming;

/**
 * A service that ServiceRegistry registers under this name; the first commit names no member of it.
 */
public final class ThemingDependency {
}
