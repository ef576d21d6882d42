/*
 * Declares no methods, so implementing it adds only a type.
 */
package app.actions;

public interface MarkerType {
}
