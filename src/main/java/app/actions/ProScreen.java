package app.actions;

import android.app.Activity;

/**
 * The Pro screen: its social links, its list of plans, the activity it shows in, and the billing
 * that Pro is bought through.
 */
public final class ProScreen {
    public final SocialLinkPreferences linkPreferences;
    public final PlanListState planState;
    public final Activity lifecycleOwner;
    public final Billing billing;

    /**
     * The activity is held as given. ProScreenJob finishes it after a paid purchase, so it must be
     * this screen's own activity.
     */
    public ProScreen(SocialLinkPreferences linkPreferences, PlanListState planState, Activity lifecycleOwner, Billing billing) {
        this.linkPreferences = linkPreferences;
        this.planState = planState;
        this.lifecycleOwner = lifecycleOwner;
        this.billing = billing;
    }
}
