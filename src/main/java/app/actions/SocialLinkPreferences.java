package app.actions;

import android.content.Context;

import dralalio.launcher.R;

/**
 * Builds preference rows for social links, with each row's click handled by a listener bound to
 * this object.
 */
public final class SocialLinkPreferences implements PreferenceProvider, SocialLinks {

    public final SettingsStore host;
    public final FontViewModel resolver;
    public final SmsQuestion factory;

    public SocialLinkPreferences(SettingsStore host, FontViewModel resolver, SmsQuestion factory) {
        this.host = host;
        this.resolver = resolver;
        this.factory = factory;
    }

    // Bit 2 of the mask drops the summary, bit 16 drops the second string.
    public static void addItemWithDefaults(
            SocialLinkPreferences socialLinkPreferences,
            AlertDialogBuilder alertBuilder,
            CharSequence charSequence,
            CharSequence charSequence3,
            int i,
            String str,
            String str2,
            int i2) {
        // The mask only nulls the summary or second string; the title, icon and first string
        // always pass through.
        socialLinkPreferences.addItem(
                alertBuilder,
                charSequence,
                (i2 & 2) != 0 ? null : charSequence3,
                i,
                str,
                (i2 & 16) != 0 ? null : str2);
    }

    public final void addItem(
            AlertDialogBuilder alertBuilder,
            CharSequence charSequence,
            CharSequence charSequence3,
            int i,
            String str,
            String str2) {
        // 976 is the mask of arguments that keep their default values.
        DialogUtils.addSection(
                alertBuilder,
                new Object(),
                charSequence,
                charSequence3,
                alertBuilder.getDrawable(i),
                new ActionListener(str2, this, str, 1),
                false,
                976);
    }

    public final void addMessengerItems(AlertDialogBuilder alertBuilder, boolean z) {
        Object dialogNode = new Object();
        CharSequence title = alertBuilder.context.getText(R.string.pref_telegram_group);
        Context context = alertBuilder.context;
        // With z false both rows are added without summaries; the Telegram row is always added
        // before the Discord one.
        DialogUtils.addSection(
                alertBuilder,
                dialogNode,
                title,
                z ? context.getText(R.string.pref_telegram_group_summary) : null,
                new IconSpec(
                        R.drawable.ic_ip_app_org_telegram_messenger,
                        R.color.telegram,
                        null),
                new MessengerLinkListener(this, alertBuilder, 0),
                false,
                976);
        DialogUtils.addSection(
                alertBuilder,
                new Object(),
                context.getText(R.string.pref_discord),
                z ? context.getText(R.string.pref_discord_summary_new) : null,
                new IconSpec(
                        R.drawable.ic_ip_app_com_discord,
                        R.color.discord,
                        null),
                new MessengerLinkListener(this, alertBuilder, 1),
                false,
                976);
    }

    /**
     * The cast fails unless host is an ObservableSettingsStore.
     */
    public final void registerListener() {
        DrawerCallback callback = new DrawerCallback(this, 1);
        ((ObservableSettingsStore) host).addListener(callback);
    }
}
