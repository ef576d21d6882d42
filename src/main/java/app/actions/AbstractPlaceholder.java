/*
 * Declares an empty abstract class that has no fields or methods.
 */
package app.actions;

public abstract class AbstractPlaceholder {

}
