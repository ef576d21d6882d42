package app.actions;

import dralalio.launcher.ui.HomeActivity;

/**
 * Joins the home activity, its state and the animator of its action button.
 */
public final class HomeController {
    public final HomeActivity activity;
    public final HomeViewModel second;
    public final FabAnimator lock;

    public HomeController(HomeActivity activity, HomeViewModel second, FabAnimator lock) {
        this.activity = activity;
        this.second = second;
        this.lock = lock;
    }
}
