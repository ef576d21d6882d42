package app.actions;

/**
 * Log tags for the app's components.
 */
public abstract class Tags {
    /**
     * Returns the log tag for the named component, cut to the 23 characters Android allows.
     */
    public static String register(String name) {
        String tag = "Launcher-" + name;
        // "Launcher-" takes 9 characters, so any name past 14 is cut.
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }
}
