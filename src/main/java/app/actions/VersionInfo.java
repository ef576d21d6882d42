/*
 * Immutable holder for a string label and major, minor and patch numbers, with two constructors
 * that take their arguments in different orders.
 */
package app.actions;

public final class VersionInfo {
    public final String label;

    public final int major;

    public final int minor;

    public final int patch;

    public VersionInfo(
            String label,
            int major,
            int minor
    ) {
        this.label = label;
        this.major = major;
        this.minor = minor;
        // The three-argument form fixes patch at -1, so new VersionInfo("x", 2, 5) yields major 2,
        // minor 5 and patch -1.
        this.patch = -1;
    }

    public VersionInfo(
            int major,
            int minor,
            int patch,
            String label
    ) {
        this.label = label;
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
