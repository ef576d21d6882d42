package app.actions;

/**
 * Parses the input that a text classifier works on; it declares no members.
 */
public interface ClassifierParser {
}
