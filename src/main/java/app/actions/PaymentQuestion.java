package app.actions;

import android.content.Context;

/**
 * The payment section.
 */
public final class PaymentQuestion {
    public final Context context;
    public final Resources2 resources2;
    public final Preferences preferences;
    public final ScreenState screenState;
    public final IconResolver iconResolver;
    public final SettingsStore settingsStore;
    public final Cache cache;
    public final ScopeHolder scopeHolder;
    public final RuntimePermissions runtimePermissions;
    public final InputState inputState;
    public final InstalledApps installedApps;

    /**
     * Every dependency is fixed at construction; nothing here checks for null or builds its own.
     */
    public PaymentQuestion(Context context, Resources2 resources2, Preferences preferences, ScreenState screenState, IconResolver iconResolver, SettingsStore settingsStore, Cache cache, ScopeHolder scopeHolder, RuntimePermissions runtimePermissions, InputState inputState, InstalledApps installedApps) {
        this.context = context;
        this.resources2 = resources2;
        this.preferences = preferences;
        this.screenState = screenState;
        this.iconResolver = iconResolver;
        this.settingsStore = settingsStore;
        this.cache = cache;
        this.scopeHolder = scopeHolder;
        this.runtimePermissions = runtimePermissions;
        this.inputState = inputState;
        this.installedApps = installedApps;
    }
}
