/*
 * Exposes one static shared instance, created when the class initializes.
 */
package app.actions;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();
}
