/*
 * Empty final class with no fields, methods or declared constructor.
 */
package app.actions;

public final class Placeholder3 {
}
