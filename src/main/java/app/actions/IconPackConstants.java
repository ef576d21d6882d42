package app.actions;

/**
 * Holds a shared sentinel; being a bare Object it equals only itself, so compare by identity.
 */
public abstract class IconPackConstants {
    /** What an item's icon resolves to when the icon pack has none for it. */
    public static final Object FALLBACK = new Object();
}
