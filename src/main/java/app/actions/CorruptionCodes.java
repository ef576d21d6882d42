package app.actions;

/**
 * The SQLite result code of a corrupt database file.
 */
public abstract class CorruptionCodes {
    public static final int corruptionCode = 11;
}
