package app.actions;

/**
 * Marker for listeners of activity changes; it declares no members.
 */
public interface ActivityListener {
}
