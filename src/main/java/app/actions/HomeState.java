package app.actions;

/**
 * What the home screen is showing; in mode 1 its action button shows.
 */
public final class HomeState {
    public final int mode;

    public HomeState(int mode) {
        // Only mode 1 shows the action button. Other values are taken as given.
        this.mode = mode;
    }
}
