package app.actions;

/**
 * The defaults that groups of components start from; it keeps no values of its own.
 */
public final class ComponentDefaults {
    public static final ComponentDefaults INSTANCE = new ComponentDefaults();
}
