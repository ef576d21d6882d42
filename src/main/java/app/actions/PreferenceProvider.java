package app.actions;

/**
 * A source of rows for the settings sheets; it declares no members.
 */
public interface PreferenceProvider {
}
