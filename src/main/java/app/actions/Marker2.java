/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package app.actions;

public interface Marker2 {
}
