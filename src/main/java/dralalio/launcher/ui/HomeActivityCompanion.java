package dralalio.launcher.ui;

/**
 * Holds no state; HomeActivity exposes one shared instance as Companion.
 */
public final class HomeActivityCompanion {
}
