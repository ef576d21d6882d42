package app.actions;

import android.content.SharedPreferences;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The wellbeing research opt-in: it asks the user, from the card that offers it, to join.
 */
public final class WellbeingOptIn {
    public final WellbeingInitiative wellbeingInitiative;
    public final SharedPreferences preferences;
    public final Hotseat onboarding;

    public WellbeingOptIn(WellbeingInitiative wellbeingInitiative, SharedPreferences preferences, Hotseat onboarding) {
        this.wellbeingInitiative = wellbeingInitiative;
        this.preferences = preferences;
        this.onboarding = onboarding;
    }

    /**
     * Shows the join prompt for the card view; it runs on the calling thread until it waits for
     * the answer.
     */
    public final void sync(View card) {
        // The cast requires the Hotseat passed in to be an OnboardingManager, or this throws
        // ClassCastException.
        WellbeingJoinHost host = new WellbeingJoinHost(this.wellbeingInitiative, card.getContext(), this.preferences, (OnboardingManager) this.onboarding);
        WellbeingJoinPrompt prompt = new WellbeingJoinPrompt(host, card);
        // Unconfined runs the prompt on the calling thread until its first suspension; GlobalScope
        // ties it to no lifecycle, so it is not cancelled with the card.
        CoroutineHelper.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), 0, (scope, continuation) -> prompt.show((Continuation) continuation), 0);
    }
}
