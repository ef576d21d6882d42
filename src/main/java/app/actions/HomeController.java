package app.actions;

import dralalio.launcher.ui.HomeActivity;

/**
 * Joins the home activity, its state and the animator of its action button.
 */
public final class HomeController {
    public final HomeActivity activity;
    public final HomeViewModel viewModel;
    public final FabAnimator fabAnimator;

    /**
     * Holds the three as given and creates none of them.
     */
    public HomeController(HomeActivity activity, HomeViewModel viewModel, FabAnimator fabAnimator) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.fabAnimator = fabAnimator;
    }
}
