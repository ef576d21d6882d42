package app.actions;

/**
 * Abstract and holds only constants; nothing here creates an instance.
 */
public abstract class ItemTypes {
    /** The launcher's own package, which its app list leaves out. */
    public static final String ID = "dralalio.launcher";
}
