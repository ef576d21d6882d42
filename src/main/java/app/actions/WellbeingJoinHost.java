package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Where the wellbeing join prompt is shown from: the initiative it asks about, and the card that
 * opened it, which finishing puts away and marks done.
 */
public final class WellbeingJoinHost {
    public final WellbeingInitiative wellbeingInitiative;
    public final Context context;
    public final SharedPreferences prefs;
    public final OnboardingManager onboarding;
    public boolean dismissed;

    public WellbeingJoinHost(WellbeingInitiative wellbeingInitiative, Context context, SharedPreferences prefs, OnboardingManager onboarding) {
        this.wellbeingInitiative = wellbeingInitiative;
        this.context = context;
        this.prefs = prefs;
        this.onboarding = onboarding;
    }

    public final void finish(View view) {
        // Marks the card done under onboarding flag 2048 before hiding it; GONE also frees the
        // card's layout space.
        this.onboarding.setFlag(true, 2048L);
        view.setVisibility(View.GONE);
    }
}
