package app.actions;

/**
 * A screen shown to the user: its name, class and id; fromApp when the app set it, with the time
 * it gave; engaged while the user engages with it.
 */
public final class ScreenView {
    public final String screenName;
    public final String screenClass;
    public final long screenId;
    public final boolean fromApp;
    public final long appTimestamp;
    /**
     * The only field that changes after construction.
     */
    public boolean engaged;

    public ScreenView(String screenName, String screenClass, long screenId, boolean fromApp, long appTimestamp) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.screenId = screenId;
        this.fromApp = fromApp;
        this.appTimestamp = appTimestamp;
    }

    /**
     * For a screen the app did not set: fromApp is false and the time is 0.
     */
    public ScreenView(long screenId, String screenName, String screenClass) {
        this(screenName, screenClass, screenId, false, 0L);
    }
}
