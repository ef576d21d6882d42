package app.actions;

/**
 * A side of a view.
 */
public enum Edge {
    /**
     * These are absolute sides; there is no start or end side here.
     */
    TOP, BOTTOM, LEFT, RIGHT
}
