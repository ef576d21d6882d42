/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.actions;

public abstract class EnumSwitchMap {
}
