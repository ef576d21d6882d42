package app.actions;

import android.content.SharedPreferences;

/**
 * The onboarding flow of a start with the voting notice enabled: it begins at that notice.
 */
public final class OnboardingFlow {
    public final OnboardingNavigator navigator;
    public final SharedPreferences settings;
    public final HomeScreenController homeScreenController;
    public final Tracker tracker;
    public final VotingNoticeStoreHolder votingNoticeStoreHolder;

    public OnboardingFlow(OnboardingNavigator navigator, SharedPreferences settings, HomeScreenController homeScreenController, Tracker tracker, VotingNoticeStoreHolder votingNoticeStoreHolder) {
        this.navigator = navigator;
        this.settings = settings;
        this.homeScreenController = homeScreenController;
        this.tracker = tracker;
        this.votingNoticeStoreHolder = votingNoticeStoreHolder;
        // Navigating in the constructor makes every flow start at the voting notice before any
        // caller can act on it.
        navigator.navigate(OnboardingStep.ANYCON_VOTING_NOTICE);
    }
}
