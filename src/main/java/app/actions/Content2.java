package app.actions;

/**
 * The easing curves that an attribute can name by its index.
 */
public abstract class Content2 {
    public static final String[] values = {"standard", "accelerate", "decelerate", "linear"};
}
