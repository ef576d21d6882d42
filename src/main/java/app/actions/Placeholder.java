/*
 * Declares an empty public class with no fields or methods.
 */
package app.actions;

public class Placeholder {}
