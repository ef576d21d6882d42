/*
 * Subclass of Placeholder that adds no members.
 */
package app.actions;

public final class DefaultPlaceholder extends Placeholder {}
