/*
 * Drives a theme-reset onboarding card and reacts to theme and font events. The constructor
 * subscribes to the host's theme state, attaches hooks and announces THEME_RESET on the card bus;
 * buildCard and isTypeEnabled serve only that type. A timestamp under one shared preferences key
 * links the parts: onFontSelected resets the clock font and theme and stores the current time,
 * onThemeChanged clears it to 0, and isTypeEnabled reads it.
 */
package app.actions;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import dralalio.launcher.R;
import dralalio.launcher.text.ClockStyle;
import dralalio.launcher.text.ClockTextHost;
import dralalio.launcher.theming.ThemeHost;

public final class ThemeResetTip implements ThemeListener, FontListener, LifecycleListener, CardBuilder {

    // ── Dependencies ──────────────────────────────────────────────────────────
    public final Folders folders;
    public final Apps navigator;
    public final DefaultViewModel themeRepository;
    public final Preferences settingsStore;
    public final CardBus eventBus;
    public final CardFactory dialogBuilder;
    public final SettingsStore store;
    public final SharedPreferences prefs;
    public final Cache themeState;
    public final PreferencesStore fontState;

    // ── Mutable state ─────────────────────────────────────────────────────────
    public boolean tipShown;

    // ── Constructor ───────────────────────────────────────────────────────────
    public ThemeResetTip(
            Pager themeHost,
            Folders folders,
            Apps navigator,
            DefaultViewModel themeRepository,
            Preferences settingsStore,
            CardBus eventBus,
            CardFactory dialogBuilder,
            SettingsStore store,
            SharedPreferences prefs,
            Cache themeState,
            PreferencesStore fontState) {

        this.folders = folders;
        this.navigator = navigator;
        this.themeRepository = themeRepository;
        this.settingsStore = settingsStore;
        this.eventBus = eventBus;
        this.dialogBuilder = dialogBuilder;
        this.store = store;
        this.prefs = prefs;
        this.themeState = themeState;
        this.fontState = fontState;

        ((ThemeHost) themeHost).themeState.subscribe(this);

        ThemeHooks.attach(settingsStore, this);
        eventBus.dispatch(OnboardingType.THEME_RESET, this);
    }

    @Override
    public final Card buildCard(OnboardingType key, CardContext cardContext) {
        // Any other type is rejected with IllegalArgumentException, as in isTypeEnabled.
        if (key != OnboardingType.THEME_RESET) throw new IllegalArgumentException("Failed requirement.");
        // Builds a card with the reset title, no second text, a learn-more button and the replay
        // icon, passing ResetAction and LearnMoreAction as its two actions.
        return CardFactory.create(
                this.dialogBuilder,
                cardContext,
                R.string.theme_reset_title,
                null,
                R.string.button_learn_more,
                R.drawable.ic_ip_act_replay,
                new ResetAction(this, 0),
                new LearnMoreAction(4, this),
                212
        );
    }

    @Override
    public final boolean isTypeEnabled(OnboardingType key) {
        if (key != OnboardingType.THEME_RESET) throw new IllegalArgumentException("Failed requirement.");
        // An absent timestamp reads as 0; the card is enabled only when DrawableLoader.isOlderThan
        // accepts the stored time against one day and the host settings flag enabled is false.
        boolean freshEnough = DrawableLoader.isOlderThan(
                this.prefs.getLong("dralalio.launcher.key.SHOW_THEME_RESET_TIP_DATE", 0L),
                DateUtils.DAY_IN_MILLIS
        );
        return freshEnough && !((HostSettings) this.settingsStore).getSettings().enabled;
    }

    public final void setTipDate(boolean show) {
        // true stores the current epoch milliseconds and false stores 0; THEME_RESET is then sent
        // to the bus again, as at construction.
        long now = show ? System.currentTimeMillis() : 0L;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("dralalio.launcher.key.SHOW_THEME_RESET_TIP_DATE", now);
        editor.apply();
        eventBus.dispatch(OnboardingType.THEME_RESET, this);
    }

    @Override
    public final void onThemeChanged(ThemeChange event) {
        // Clears the timestamp to 0 only for an applied change that also passes the same
        // isOlderThan test used by isTypeEnabled.
        if (event.applied && DrawableLoader.isOlderThan(
                this.prefs.getLong("dralalio.launcher.key.SHOW_THEME_RESET_TIP_DATE", 0L), DateUtils.DAY_IN_MILLIS)
        ) {
            this.setTipDate(false);
        }
    }

    @Override
    public final void onFontSelected(int id, boolean isCustom) {
        if (!this.tipShown && isCustom) {
            SharedPreferences fontPreferences = this.fontState.preferences;
            String fontValue = fontPreferences.getString("dralalio.launcher.key.sbg36J6Xtn", null);

            // The reset runs only for a custom font while tipShown is false, with a stored value
            // under the font key and the host settings flag off.
            if (fontValue != null && !((HostSettings) this.settingsStore).getSettings().enabled) {
                ClockTextHost clockTextState = this.folders;
                // Switches the clock host to mode 2, logs font_changed and refreshes before its
                // preferences are rewritten.
                clockTextState.setMode(2);
                Dispatcher.logEvent(clockTextState.bus, "font_changed");
                clockTextState.refresh();
                ClockStyle clockStyle = ClockStyle.DEFAULT;
                SharedPreferences clockPreferences = clockTextState.prefs;
                SharedPreferences.Editor editor = clockPreferences.edit();
                // The remote font id is cleared and the style set to DEFAULT in two separate
                // edits, followed by a second refresh.
                editor.putString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null);
                editor.apply();

                SharedPreferences.Editor editor2 = clockPreferences.edit();
                editor2.putInt("dralalio.launcher.key.CLOCK_STYLE", clockStyle.getSerialized());
                editor2.apply();
                clockTextState.refresh();
                ThemeHooks.launch(this.navigator, null);
                this.themeRepository.reset();

                // Removing the stored font value stops the same condition from passing again; the
                // timestamp is then set to now.
                SharedPreferences.Editor editor3 = fontPreferences.edit();
                editor3.putString("dralalio.launcher.key.sbg36J6Xtn", null);
                editor3.apply();
                this.setTipDate(true);
            }

        }

    }

    /**
     * The three lifecycle callbacks have empty bodies.
     */
    @Override
    public final void onDestroy() {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onResume() {

    }

}
