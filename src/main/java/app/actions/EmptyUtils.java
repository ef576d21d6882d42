/*
 * Declares a final class with no members, holding no state or behaviour.
 */
package app.actions;

public final class EmptyUtils {
}
