package app.actions;

/**
 * What a settings entry is shown in.
 */
public interface ItemHost {
}
