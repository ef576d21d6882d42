package app.actions;

/**
 * Declares no members; it holds no state and has no behaviour of its own.
 */
public final class SectionBuilderCompanion {
}
