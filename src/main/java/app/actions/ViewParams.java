package app.actions;

/**
 * What a view is made from: its spec, context and text, and whether it is enabled and has a
 * parent.
 */
public final class ViewParams {
    public final Object spec;
    public final Object context;
    public final Object text;
    public final boolean enabled;
    public final boolean hasParent;

    /**
     * Spec, context and text are untyped here; a ViewFactory turns them into a ViewHandle.
     */
    public ViewParams(Object spec, Object context, Object text, boolean enabled, boolean hasParent) {
        this.spec = spec;
        this.context = context;
        this.text = text;
        this.enabled = enabled;
        this.hasParent = hasParent;
    }
}
