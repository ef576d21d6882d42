/*
 * Declares no fields or methods, so an instance carries nothing beyond its type and identity.
 */
package app.actions;

public final class EmptyMarker {
}
