package app.actions;

/**
 * The kinds of card that providers offer the home screen; code is the branch that builds each
 * onboarding card (0 for kinds that no onboarding branch builds).
 */
public enum OnboardingType {
    PRO_ONBOARDING_CALENDAR(27),
    PRO_PROMOTION(0),
    HIDE_APPS_ONBOARDING(20),
    NOTIFICATION_ONBOARDING(19),
    LEFT_ALPHABET_ONBOARDING(21),
    ONBOARDING_BUNDLE(16),
    SEARCH_GESTURE_CHANGED(17),
    FAMILIARIZE_ONBOARDING(22),
    SETTINGS_ONBOARDING(23),
    PRO_ONBOARDING_WEATHER(26),
    WELLBEING_ANALYTICS_OPT_IN(28),
    XIAOMI_FULL_SCREEN_GESTURES_MIUI_12(24),
    PRO_ONBOARDING_ENABLE_MEDIA_SECTION(31),
    PRO_ONBOARDING_BUNDLE(33),
    PRO_ONBOARDING_ICON_ASSISTANT(34),
    PRO_ONBOARDING_LINK_EMAIL(35),
    PRO_ONBOARDING_THEMES(36),
    FREE_ONBOARDING_THEMES(37),
    INVITE_ACCEPTED(45),
    CHANNEL_VERSION(0),
    THEME_RESET(0);

    /**
     * 0 means no onboarding branch builds the kind; PRO_PROMOTION, CHANNEL_VERSION and THEME_RESET
     * all carry it, so code alone cannot tell them apart.
     */
    public final int code;

    OnboardingType(int code) {
        this.code = code;
    }
}
