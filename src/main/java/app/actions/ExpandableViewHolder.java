package app.actions;

/**
 * A holder whose item opens to show more.
 */
public interface ExpandableViewHolder {
}
