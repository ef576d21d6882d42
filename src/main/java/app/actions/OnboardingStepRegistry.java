package app.actions;

import java.util.EnumMap;

/**
 * Which handler each onboarding step has; a later registration for a step replaces the earlier.
 */
public final class OnboardingStepRegistry {
    public static final OnboardingStepRegistry INSTANCE = new OnboardingStepRegistry();
    /**
     * Handlers are untyped; EnumMap rejects a null step with NullPointerException.
     */
    public final EnumMap<OnboardingStep, Object> handlers = new EnumMap<>(OnboardingStep.class);

    public final void register(OnboardingStep step, Object handler) {
        this.handlers.put(step, handler);
    }
}
