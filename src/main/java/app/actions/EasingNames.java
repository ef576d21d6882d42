package app.actions;

/**
 * The easing curves that an attribute can name by its index.
 */
public abstract class EasingNames {
    /**
     * An attribute names a curve by its position here, so entries must not be reordered.
     */
    public static final String[] values = {"standard", "accelerate", "decelerate", "linear"};
}
