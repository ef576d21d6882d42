package app.actions;

/**
 * Which onboarding step is showing.
 */
public final class OnboardingNavigator {
    /**
     * Null until navigate is first called; each call replaces it.
     */
    public OnboardingStep current;

    public final void navigate(OnboardingStep step) {
        this.current = step;
    }
}
