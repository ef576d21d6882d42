package app.actions;

/**
 * What the home list's scrollbar works with.
 */
public final class ScrollbarConfig {
    public final LauncherState launcherState;
    public final ItemStore appCatalog;
    public final LetterIndex letterIndex;
    public final WidgetClickHandler widgetClickHandler;
    public final Folders folders;
    public final ScrollbarFeedback feedback;

    /**
     * Holds what ScrollbarController takes besides its view, handle and grid.
     */
    public ScrollbarConfig(LauncherState launcherState, ItemStore appCatalog, LetterIndex letterIndex, WidgetClickHandler widgetClickHandler, Folders folders, ScrollbarFeedback feedback) {
        this.launcherState = launcherState;
        this.appCatalog = appCatalog;
        this.letterIndex = letterIndex;
        this.widgetClickHandler = widgetClickHandler;
        this.folders = folders;
        this.feedback = feedback;
    }
}
