package app.actions;

import dralalio.launcher.analytics.Insta;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The plans the Pro screen lists: the subscription only, or all of them; eventContext logs what
 * the user does with the list.
 */
public final class PlanListState {
    public final Insta eventContext;
    public final ArrayList<ProPlanType> plans = new ArrayList<>();
    public boolean showAllPlans;

    public PlanListState(Insta eventContext) {
        this.eventContext = eventContext;
        // Fills plans at once, so the list holds the subscription before any toggle.
        refresh();
    }

    public final void refresh() {
        this.plans.clear();
        // Call this again after changing showAllPlans; the list does not follow the flag by
        // itself.
        this.plans.addAll(this.showAllPlans ? Arrays.asList(ProPlanType.values()) : Arrays.asList(ProPlanType.PRO_SUBSCRIPTION));
    }
}
