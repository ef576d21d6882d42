package app.actions;

/**
 * The notifications section: it offers notification access on the home screen.
 */
public final class NotificationOnboarding {
    public final NotificationDotsDialog dots;
    public final HomeScreenController home;

    public NotificationOnboarding(NotificationDotsDialog dots, HomeScreenController home) {
        this.dots = dots;
        this.home = home;
    }

    public final void start() {
        // Shows the dialog over the controller's activity, read at the time of the call.
        this.dots.show(this.home.activity);
    }
}
