package app.actions;

/**
 * Has no members.
 */
public final class EmptyMarker {}
