package app.actions;

/**
 * An onboarding card type and the bit of the onboarding flags that marks it done.
 */
public final class OnboardingItem {
    /**
     * Boxed from the long argument, so it is never null.
     */
    public final Long flag;
    public final OnboardingType type;

    public OnboardingItem(long flag, OnboardingType type) {
        this.flag = flag;
        this.type = type;
    }
}
