package app.actions;

import android.content.SharedPreferences;

/**
 * What the onboarding flow works with.
 */
public final class OnboardingState {
    public final OnboardingNavigator navigator;
    public final SharedPreferences settings;
    public final HomeScreenController homeScreenController;
    public final Tracker tracker;
    public final VotingNoticeStoreHolder votingNoticeStoreHolder;

    /**
     * Unlike OnboardingFlow, building this navigates nowhere; the navigator's current step stays
     * as it was.
     */
    public OnboardingState(OnboardingNavigator navigator, SharedPreferences settings, HomeScreenController homeScreenController, Tracker tracker, VotingNoticeStoreHolder votingNoticeStoreHolder) {
        this.navigator = navigator;
        this.settings = settings;
        this.homeScreenController = homeScreenController;
        this.tracker = tracker;
        this.votingNoticeStoreHolder = votingNoticeStoreHolder;
    }
}
