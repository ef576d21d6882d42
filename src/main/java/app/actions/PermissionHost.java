package app.actions;

import android.content.SharedPreferences;

/**
 * What the permission steps work with: the permissions, the preferences and the onboarding
 * cards.
 */
public final class PermissionHost {
    public final Permissions permissions;
    public final SharedPreferences prefs;
    /**
     * Held as a Hotseat; the permission steps reach the onboarding cards through it.
     */
    public final Hotseat onboardingManager;

    public PermissionHost(Permissions permissions, SharedPreferences prefs, Hotseat onboardingManager) {
        this.permissions = permissions;
        this.prefs = prefs;
        this.onboardingManager = onboardingManager;
    }
}
