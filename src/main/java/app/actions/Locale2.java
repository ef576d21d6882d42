package app.actions;

/**
 * The language the launcher shows. It declares no members.
 */
public interface Locale2 {
}
