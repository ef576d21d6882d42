package app.actions;

/**
 * A settings page that shows entries, under its title.
 */
public final class ContextImpl implements ItemHost {
    public final int titleResId;

    public ContextImpl(int titleResId) {
        this.titleResId = titleResId;
    }
}
