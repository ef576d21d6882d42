/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package app.actions;

public interface Identifiable {}
