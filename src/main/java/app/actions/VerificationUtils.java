/*
 * Abstract holder of one static StringTable, created when the class loads.
 */
package app.actions;

public abstract class VerificationUtils {
    public static final StringTable tag = new StringTable("PhoneskyVerificationUtils", 6);
}
