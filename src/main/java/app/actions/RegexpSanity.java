package app.actions;

/**
 * How strictly a regular expression is checked before it is used.
 */
public enum RegexpSanity {
    /**
     * Order matters: RegexpSanitySwitchMap indexes these by ordinal.
     */
    NONE,
    LENIENT,
    STRICT
}
